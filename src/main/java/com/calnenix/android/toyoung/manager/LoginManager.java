/*
 * Keeps the login session string in private shared preferences, with a copy held in memory, behind
 * one process-wide instance built from the application context. Reads fill the memory copy from
 * preferences when it is empty, and saves and deletes update the memory copy and the stored entry
 * together. isLogin is true only while a non-empty session can be read.
 */
package com.calnenix.android.toyoung.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class LoginManager {
    private static final String KEY_SESSION = "Session";

    /**
     * Static and set by the constructor, which opens a preferences file whose name is the same
     * "Session" string used as the entry key.
     */
    private static SharedPreferences preferences;
    private static LoginManager instance;

    /**
     * In-memory copy of the session, so repeated reads skip the preferences lookup once it holds a
     * non-empty value.
     */
    private String value;

    private LoginManager(Context context) {
        preferences = context.getSharedPreferences(KEY_SESSION, Context.MODE_PRIVATE);
    }

    public static LoginManager getInstance(Context context) {
        synchronized (LoginManager.class) {
            if (instance == null) {
                synchronized (LoginManager.class) {
                    // The application context is passed so the singleton holds no reference to a
                    // shorter-lived context.
                    instance = new LoginManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public String getLoginSession() {
        // Both null and "" count as empty here, so an empty cached value falls through to the
        // stored entry, which may itself be null.
        if (TextUtils.isEmpty(value)) {
            value = preferences.getString(KEY_SESSION, null);
        }
        return value;
    }

    public void deleteLoginSession() {
        value = null;
        preferences.edit().remove(KEY_SESSION).apply();
    }

    public void saveLoginSession(String sessionStr) {
        // Empty input and a value equal to the cached one are both skipped. apply() writes
        // asynchronously while the memory copy changes at once, so getLoginSession sees the new
        // value immediately.
        if (!TextUtils.isEmpty(sessionStr) && !sessionStr.equals(value)) {
            value = sessionStr;
            preferences.edit().putString(KEY_SESSION, sessionStr).apply();
        }
    }

    public boolean isLogin() {
        String sessionStr = getLoginSession();
        return !TextUtils.isEmpty(sessionStr);
    }


    public interface ILoginData {

    }
}
