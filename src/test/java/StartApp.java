/*
 * findLauncher runs before any test and resolves the launcher class name from
 * src/main/AndroidManifest.xml. start then builds one activity per step from the intent in hand,
 * and show prints the texts of its window and renders it at display size into a PNG. The next
 * intent comes from the activity Robolectric saw being started. activityClass turns every class
 * name into an Activity class, failing the run when that class cannot be loaded.
 */
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The start of the app: launches the launcher activity as a tap on its icon does, follows the
 * activities it starts, prints each screen's visible texts and writes it to target/screens/.
 * Runs only when named: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	/**
	 * Caps the chain, so activities that keep starting each other still end the test.
	 */
	private static final int MAX_SCREENS = 8;

	private static String launcher;

	/** Reads the launcher activity from the manifest; fails before the app starts when it is not in the build. */
	@BeforeClass
	public static void findLauncher() throws Exception {
		Element manifest = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new File("src/main/AndroidManifest.xml")).getDocumentElement();
		NodeList categories = manifest.getElementsByTagName("category");
		for (int i = 0; i < categories.getLength(); i++) {
			Element category = (Element) categories.item(i);
			if (!category.getAttribute("android:name").equals(Intent.CATEGORY_LAUNCHER)) continue;
			// The category's parent is the intent-filter, and that element's parent is the
			// declaring element, whose android:name is the class.
			String name = ((Element) category.getParentNode().getParentNode()).getAttribute("android:name");
			// A name that starts with a dot is relative to the package: ".MainActivity" in package
			// a.b becomes a.b.MainActivity. With several launcher entries, the last one wins.
			launcher = name.startsWith(".") ? manifest.getAttribute("package") + name : name;
		}
		assertNotNull("The manifest names no launcher activity", launcher);
		activityClass(launcher);
	}

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent next = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(context, launcher)
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
		File screens = new File("target/screens");
		screens.mkdirs();
		for (int step = 1; next != null && step <= MAX_SCREENS; step++) {
			// setup() takes the activity through create, start and resume before its window is
			// read.
			Activity activity = Robolectric.buildActivity(activityClass(next.getComponent().getClassName()), next).setup().get();
			show(activity, new File(screens, step + "-" + activity.getClass().getSimpleName() + ".png"));
			// Null when the activity started nothing, which ends the loop.
			next = shadowOf(activity).getNextStartedActivity();
		}
	}

	private static Class<? extends Activity> activityClass(String name) {
		try {
			return Class.forName(name).asSubclass(Activity.class);
		} catch (ClassNotFoundException e) {
			String which = name.equals(launcher) ? "The launcher activity " : "The started activity ";
			System.out.println(which + name + " is not in the build yet.");
			// fail throws, so the null return is never reached.
			fail(which + name + " is not in the build yet");
			return null;
		}
	}

	private static void show(Activity activity, File png) throws Exception {
		System.out.println("== " + activity.getClass().getName());
		View decor = activity.getWindow().getDecorView();
		printTexts(decor);
		DisplayMetrics display = activity.getResources().getDisplayMetrics();
		// The window is measured and laid out at exactly the display size, so the bitmap has the
		// screen's dimensions.
		decor.measure(View.MeasureSpec.makeMeasureSpec(display.widthPixels, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(display.heightPixels, View.MeasureSpec.EXACTLY));
		decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		try (OutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("   screen: " + png.getPath());
	}

	private static void printTexts(View view) {
		// An invisible or gone view is skipped along with its whole subtree.
		if (view.getVisibility() != View.VISIBLE) return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("   " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
		}
	}
}
