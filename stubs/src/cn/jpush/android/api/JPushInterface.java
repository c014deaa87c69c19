// Stand-in for the JPush client SDK (cn.jpush.android.api), which no registry serves. The push service is
// not rebuilt: there is no network. The stand-in keeps the alias set by the app (answering each request
// with code 0 on the main looper), and deliver() is the service side: it hands a custom message
// to the app as the push service would, as a broadcast with action ACTION_MESSAGE_RECEIVED sent to the
// app's package. Written from the callers in this project.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;

public class JPushInterface {

    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    /**
     * The message's extras, a JSON object.
     */
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static volatile Context appContext;
    private static volatile String alias;

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        JPushInterface.alias = alias;
        answer(callback, alias, null);
    }

    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        JPushInterface.alias = alias;
        answer(callback, alias, tags);
    }

    private static void answer(final TagAliasCallback callback, final String alias, final Set<String> tags) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(0, alias, tags);
            }
        });
    }

    /**
     * Service side: delivers a custom message to the device whose alias is alias. When alias is the one
     * currently set (not empty) and init() was called, a broadcast with action ACTION_MESSAGE_RECEIVED,
     * the app's package and EXTRA_EXTRA = extrasJson is sent on the main looper. Returns whether the
     * message was delivered.
     */
    public static boolean deliver(String alias, String extrasJson) {
        final Context context = appContext;
        if (context == null || alias == null || alias.isEmpty() || !alias.equals(JPushInterface.alias)) {
            return false;
        }
        final Intent intent = new Intent(ACTION_MESSAGE_RECEIVED);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_EXTRA, extrasJson);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                context.sendBroadcast(intent);
            }
        });
        return true;
    }
}
