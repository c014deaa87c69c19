package com.calnenix.android.toyoung.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.calnenix.android.toyoung.api.APIManager;
import com.calnenix.android.toyoung.util.NotificationUtil;

import cn.jpush.android.api.JPushInterface;

/**
 * Receives the custom messages of the push service. The message extras (JSON) are read into a
 * JPushAction; the badges are updated, then the action goes to the screen in front as the local
 * broadcast RECEIVER_JPUSHACTION, or, when no screen is in front, into a notification.
 */
public class JPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            return;
        }
        String extras = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
        JPushAction action = APIManager.GSON.fromJson(extras, JPushAction.class);
        if (action == null) {
            return;
        }
        JPushActionUtil.setPoint(context, action);

        Intent inAppIntent = new Intent("RECEIVER_JPUSHACTION");
        inAppIntent.putExtra("EXTRA_KEY_JPUSHACTION", action);
        // Every BaseActivity listens for RECEIVER_JPUSHACTION only between onResume and onPause, so
        // the broadcast finds a receiver only while one of them is in front.
        boolean inApp = LocalBroadcastManager.getInstance(context).sendBroadcast(inAppIntent);
        if (!inApp) {
            int id = (int) System.currentTimeMillis();
            JPushActionUtil.showNotification(new NotificationUtil(context), action, id,
                    action.getPendingIntent(context, id));
        }
    }
}
