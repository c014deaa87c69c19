/*
 * Broadcast receiver that takes a JPushAction out of the EXTRA_KEY_JPUSHACTION extra and either
 * stores it for later or shows it at once, depending on the context given at construction.
 */
package com.calnenix.android.toyoung.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.calnenix.android.toyoung.manager.SettingsManager;
import com.calnenix.android.toyoung.ui.login.SplashActivity;

public class JPushActionReceiver extends BroadcastReceiver {
    private static final String TAG = "JPushActionReceiver";

    private Context mContext;

    public JPushActionReceiver(Context context) {
        this.mContext = context;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // If the extra is of another type, the cast fails and the exception is only printed.
        try {
            JPushAction action = (JPushAction) intent.getSerializableExtra("EXTRA_KEY_JPUSHACTION");
            if (action != null) {
                // While the held context is the splash screen, the action is saved through
                // SettingsManager instead of shown. Any other held context gets the in-app dialog.
                // The context passed to onReceive is not used.
                if (mContext instanceof SplashActivity) {
                    SettingsManager.saveJPushAction(action);
                } else {
                    action.inApp(mContext);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
