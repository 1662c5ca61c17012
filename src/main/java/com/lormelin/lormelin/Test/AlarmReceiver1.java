/*
 * Takes the alarm broadcast and queues its intent as background work in NotificationService1,
 * which posts the reminder notification.
 */
package com.lormelin.lormelin.Test;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AlarmReceiver1 extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        NotificationService1.enqueueNotification(context, intent);
    }
}
