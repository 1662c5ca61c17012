package com.lormelin.lormelin;

import android.app.Application;

import w1.b_2;
import w1.g_2;

public class MyApplication extends Application {
	public long startTime;
	private g_2 tracker;
	/**
	 * Synchronized so that concurrent first calls create only one tracker.
	 */
	public synchronized g_2 getTracker() {

		if (tracker == null) {
			b_2 analytics = b_2.g(this);
			tracker = analytics.i("UA-XXXXXXXX-X");
		}

		return tracker;
	}
	@Override
	public void onCreate() {
		super.onCreate();
		startTime = 0;
	}
}
