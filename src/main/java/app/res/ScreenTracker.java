package app.res;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's own log of screens and events, kept whatever the tracking setting says.
 */
public class ScreenTracker {

	private final FirebaseAnalytics analytics;

	public ScreenTracker(Context context) {
		analytics = FirebaseAnalytics.getInstance(context);
	}

	public void trackScreen(String screenName) {
		Bundle params = new Bundle();
		params.putString("screen_name", screenName);
		analytics.logEvent("screen_view", params);
	}

	/**
	 * Logs an event; a value of -1 means the event has none.
	 */
	public void trackEvent(String eventName, int value) {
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
