/*
 * Keeps a public startTime that is reset to zero on creation, and lazily builds one Google
 * Analytics tracker shared by every caller of getTracker.
 */
package com.lormelin.lormelin;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

public class MyApplication extends Application {
	public long startTime;
	private Tracker tracker;
	/**
	 * Synchronized so that concurrent first calls create only one tracker.
	 */
	public synchronized Tracker getTracker() {

		if (tracker == null) {
			GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
			tracker = analytics.newTracker("UA-XXXXXXXX-X");
		}

		return tracker;
	}
	@Override
	public void onCreate() {
		super.onCreate();
		startTime = 0;
	}
}
