/*
 * Stores app settings in a preferences file named "Settings.sp": the login user, a push id, a
 * photo path and four new-message flags. It also serializes a JPushAction object to a cache file
 * through FileUtil. Every accessor is static and reads the static preferences field, so init must
 * run before any of them. Getters fall back to defaults when a key is absent: "" for strings, 0
 * for the push id and false for the flags.
 */
package com.calnenix.android.toyoung.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.calnenix.android.toyoung.receiver.JPushAction;
import com.calnenix.android.toyoung.util.FileUtil;

/**
 * Keeps local settings in shared preferences.
 */
public final class SettingsManager {

    /**
     * Static fields filled by the private constructor. They hold the application context and the
     * opened preferences shared by all the static methods.
     */
    private static SharedPreferences sharedPreferences;
    private static Context context;
    private static SettingsManager instance = null;

    private static final String KEY_LOGIN_USER              = "loginUser";
    private static final String EXTRA_KEY_PUSH_ID           = "EXTRA_KEY_PUSH_ID";
    private static final String EXTRA_KEY_NEW_COMMENT       = "EXTRA_KEY_NEW_COMMENT";
    private static final String EXTRA_KEY_NEW_FOLLOW        = "EXTRA_KEY_NEW_FOLLOW";
    private static final String EXTRA_KEY_NEW_PRAISE        = "EXTRA_KEY_NEW_PRAISE";
    private static final String EXTRA_KEY_NEW_COLLECT       = "EXTRA_KEY_NEW_COLLECT";

    private static final String SP_KEY_PHOTO_PATH = "SP_KEY_PHOTO_PATH";
    
    private SettingsManager(Context context) {
        this.context = context.getApplicationContext();
        sharedPreferences = context.getSharedPreferences("Settings.sp", Context
                .MODE_PRIVATE);
    }

    /**
     * Once an instance and its context both exist, later calls return at once, so a second init
     * with another context keeps the first one.
     */
    public static void init(Context context) {
        if (instance != null && SettingsManager.context != null) {
            return;
        }
        destroy(context);
        instance = new SettingsManager(context);
    }

    private static void destroy(Context context) {
        if (instance != null) {
            instance = null;
            instance.context = null;
            instance.sharedPreferences = null;
        }
    }

    public static SettingsManager getInstance() {
        return instance;
    }

    public static void setLoginUser(String loginUser) {
        sharedPreferences.edit().putString(KEY_LOGIN_USER, loginUser).apply();
    }

    public static String getLoginUser() {
        return sharedPreferences.getString(KEY_LOGIN_USER, "");
    }

    /**
     * 获取推送id
     */
    public static int getPushId() {
        // Returns 0 when no push id has been stored yet.
        return sharedPreferences.getInt(EXTRA_KEY_PUSH_ID, 0);
    }

    /**
     * 设置推送id
     */
    public static void setPushId(int pushId) {
        sharedPreferences.edit().putInt(EXTRA_KEY_PUSH_ID, pushId).apply();
    }

    /**
     * Take photo path
     * @return local photo path
     */
    public static String getPhotoPath() {
        // Returns "" when no photo path has been saved.
        return sharedPreferences.getString(SP_KEY_PHOTO_PATH, "");
    }

    /**
     * Set photo path
     * @param path local photo path
     */
    public static void setPhotoPath(String path) {
        sharedPreferences.edit().putString(SP_KEY_PHOTO_PATH, path).apply();
    }

    /**
     * 获取消息更新
     */
    public static boolean hasNewMessage(int type) {
        // Type 0 combines all four flags, types 1 to 4 read one flag each, and any other type
        // returns false. For example, if only the praise flag is true, type 0 gives true, type 3
        // gives true and type 1 gives false.
        boolean isHas = false;

        switch (type) {
            case 0:
                if (sharedPreferences.getBoolean(EXTRA_KEY_NEW_COMMENT, false) ||
                        sharedPreferences.getBoolean(EXTRA_KEY_NEW_FOLLOW, false) ||
                        sharedPreferences.getBoolean(EXTRA_KEY_NEW_PRAISE, false) ||
                        sharedPreferences.getBoolean(EXTRA_KEY_NEW_COLLECT, false)) {
                    isHas = true;
                } else {
                    isHas = false;
                }
                break;
            case 1:
                isHas = sharedPreferences.getBoolean(EXTRA_KEY_NEW_COMMENT, false);
                break;
            case 2:
                isHas = sharedPreferences.getBoolean(EXTRA_KEY_NEW_FOLLOW, false);
                break;
            case 3:
                isHas = sharedPreferences.getBoolean(EXTRA_KEY_NEW_PRAISE, false);
                break;
            case 4:
                isHas = sharedPreferences.getBoolean(EXTRA_KEY_NEW_COLLECT, false);
                break;
            default:
                break;
        }
        return isHas;
    }

    /**
     * 设置是否有新消息
     */
    public static void setHasNewMessage(boolean hasNewMessage, int type) {
        // Only types 1 to 4 write a flag. Type 0 and other values change nothing, so the combined
        // type 0 result cannot be set directly here and has to be cleared flag by flag.
        switch (type) {
            case 1:
                sharedPreferences.edit().putBoolean(EXTRA_KEY_NEW_COMMENT, hasNewMessage).apply();
                break;
            case 2:
                sharedPreferences.edit().putBoolean(EXTRA_KEY_NEW_FOLLOW, hasNewMessage).apply();
                break;
            case 3:
                sharedPreferences.edit().putBoolean(EXTRA_KEY_NEW_PRAISE, hasNewMessage).apply();
                break;
            case 4:
                sharedPreferences.edit().putBoolean(EXTRA_KEY_NEW_COLLECT, hasNewMessage).apply();
                break;
            default:
                break;
        }
    }

    public static void saveJPushAction(JPushAction jPushAction) {
        // The object is written through FileUtil's Serializable writer under the fixed name
        // "jPushAction.cache", which getJPushAction reads back.
        FileUtil.writeSerializableForDefaultPath("jPushAction.cache", jPushAction);
    }

    public static JPushAction getJPushAction() {
        // The stored object is cast back to JPushAction, so the cache must only ever hold that
        // type.
        return (JPushAction) FileUtil.readSerializableFromDefaultPath("jPushAction.cache");
    }
}
