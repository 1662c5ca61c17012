/*
 * Checks the three video list screens. Each shows the expected number of rows, every row has a
 * picture, and tapping a chosen row opens its video through a view intent. All three tests share
 * one helper, which takes the screen, its list id, the row count, the row to tap, and the expected
 * title and video URL.
 */
package com.lormelin.lormelin.GuidedVideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lormelin.lormelin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoListsTest {

    /** Shows every row with a title and picture, and a tap on the given row opens its video. */
    private static void check(Class<? extends Activity> screen, int listId, int rows, int row, String title, String url) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        ListView list = activity.findViewById(listId);
        assertEquals(rows, list.getAdapter().getCount());
        for (int i = 0; i < rows; i++) {
            // A null convertView gives the adapter nothing to reuse, so each row is built fresh
            // and its own picture is checked.
            View view = list.getAdapter().getView(i, null, list);
            assertNotNull(((ImageView) view.findViewById(R.id.videoImage)).getDrawable());
            if (i == row) {
                assertEquals(title, ((TextView) view.findViewById(R.id.videoTitle)).getText().toString());
                // Only the chosen row is clicked, so exactly one start is expected afterwards.
                list.performItemClick(view, i, i);
            }
        }
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(url, opened.getDataString());
    }

    @Test
    public void meditationsOpenTheirVideos() {
        // Row 8 of 9 is the last meditation. The talks and sounds checks below tap row 2 of 6 and
        // row 9 of 10.
        check(guidedmeditation.class, R.id.meditationList, 9, 8, "Healing Spirit 2", "https://www.youtube.com/watch?v=EIJQsE8C5Is");
    }

    @Test
    public void talksOpenTheirVideos() {
        check(vidother.class, R.id.tedTalksList, 6, 2, "The power of vulnerability", "http://www.youtube.com/watch?v=iCvmsMzlF7o");
    }

    @Test
    public void soundsOpenTheirVideos() {
        check(vidsounds.class, R.id.soundsList, 10, 9, "Pink noise", "https://www.youtube.com/watch?v=CQBigIRlbk8");
    }
}
