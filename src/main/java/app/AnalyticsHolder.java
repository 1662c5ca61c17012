package app;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Holds the FirebaseAnalytics instance that Research sets on create and reads back on submit.
 */
public final class AnalyticsHolder {

	private static FirebaseAnalytics analytics;

	public static FirebaseAnalytics getAnalytics() {
		return analytics;
	}

	public static void setAnalytics(FirebaseAnalytics analytics) {
		AnalyticsHolder.analytics = analytics;
	}
}
