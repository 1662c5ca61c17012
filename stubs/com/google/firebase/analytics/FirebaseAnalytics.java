// Stand-in for Firebase Analytics, which no registry here serves. An analytics service is not
// rebuilt: this keeps the members the app calls, logs what it is handed and sends nothing.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {

    public static final class Param {
        public static final String ITEM_NAME = "item_name";
    }

    private static FirebaseAnalytics instance;
    private boolean collectionEnabled = true;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        if (collectionEnabled) Log.d("FirebaseAnalytics", name + " " + params);
    }

    public void setUserProperty(String name, String value) {
        if (collectionEnabled) Log.d("FirebaseAnalytics", "property " + name + "=" + value);
    }

    public void setUserId(String id) {
        if (collectionEnabled) Log.d("FirebaseAnalytics", "user " + id);
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }
}
