/*
 * Binds the device's push alias to a logged-in user and later resets it. registerAliasAndTag sets
 * only the alias, derived from the user id. On result code 6002 it schedules itself again on the
 * main-thread handler. unRegisterJPush sends an empty alias and an empty tag set.
 */
package com.calnenix.android.toyoung.receiver;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.calnenix.android.toyoung.util.MD5;

import java.util.HashSet;
import java.util.Set;

public class JPushHelper {

    /**
     * Main-looper handler, so retries run on the UI thread whatever thread delivers the callback.
     */
    public static final Handler uiHandler = new Handler(Looper.getMainLooper());

    public static void registerAliasAndTag(final Context context, final long userId) {
        // Ids of zero or below register nothing. The alias is the MD5 of the decimal id, for
        // example MD5.encode("42") for user 42.
        if (userId > 0) {
            String token = MD5.encode(String.valueOf(userId));
            JPushInterface.setAlias(context, token, new TagAliasCallback() {

                @Override
                public void gotResult(int code, String alias, Set<String> tags) {
                    // 6002: alias setting timed out, retry after 10 seconds
                    if (code == 6002) {
                        // Retries repeat every 10000 ms for as long as 6002 keeps coming back; any
                        // other code ends the chain.
                        uiHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                registerAliasAndTag(context, userId);
                            }
                        }, 10000);
                    }
                }
            });
        }
    }

    public static void unRegisterJPush(final Context context) {
        if (context != null) {
            // Skipped when context is null, and the callback ignores the result.
            JPushInterface.setAliasAndTags(context, "", new HashSet<String>(), new TagAliasCallback() {
                @Override
                public void gotResult(int i, String s, Set<String> set) {
                }
            });
        }
    }
}
