package app.res;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's own log of screens and events. Like the app's other analytics, it logs nothing once the
 * "tracking" preference is stored as false; an unset preference counts as on.
 */
public class ScreenTracker {

	private final FirebaseAnalytics analytics;
	private final SharedPreferences settings;

	public ScreenTracker(Context context) {
		analytics = FirebaseAnalytics.getInstance(context);
		settings = PreferenceManager.getDefaultSharedPreferences(context);
	}

	public void trackScreen(String screenName) {
		if (!settings.getBoolean("tracking", true)) return;
		Bundle params = new Bundle();
		params.putString("screen_name", screenName);
		analytics.logEvent("screen_view", params);
	}

	/**
	 * Logs an event; a value of -1 means the event has none.
	 */
	public void trackEvent(String eventName, int value) {
		if (!settings.getBoolean("tracking", true)) return;
		Bundle params = null;
		if (value != -1) {
			params = new Bundle();
			params.putInt("value", value);
		}
		analytics.logEvent(eventName, params);
	}

	public void setParticipantId(String participantId) {
		analytics.setUserId(participantId);
	}

	public void setInt(String name, int value) {
		analytics.setUserProperty(name, String.valueOf(value));
	}
}
