/*
 * Holds the logged-in user and ties it to the login session. The user is kept as JSON in
 * loginUser.dat and cached in memory, while LoginManager holds the session cookie. The login
 * callback saves the returned user, pulls the session value from Set-Cookie headers, and then
 * hands the result to the caller's callback. isLogin needs both a valid stored user and a
 * non-empty session, and logout clears both and unregisters push.
 */
package com.calnenix.android.toyoung.model.dao;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.calnenix.android.toyoung.api.APIManager;
import com.calnenix.android.toyoung.api.RequestResult;
import com.calnenix.android.toyoung.manager.LoginManager;
import com.calnenix.android.toyoung.model.User;
import com.calnenix.android.toyoung.receiver.JPushHelper;

import java.io.File;
import java.util.List;

import org.apache.commons.io.FileUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;

public class UserDao {

    private static final String TAG = "UserDao";
    private static UserDao instance;
    private Context appContext;
    /**
     * Memory copy of the stored user. It is reloaded from the file whenever it is null or has a
     * non-positive id.
     */
    private User current;
    private final String filePath;
    private final LoginManager loginManager;

    private UserDao(Context context) {
        appContext = context.getApplicationContext();
        File dir = appContext.getFilesDir();
        if (!dir.exists()) {
            dir.mkdirs();
        }
        filePath = dir + "/loginUser.dat";
        // Shares the one LoginManager instance, so sessions saved here are the ones isLogin
        // checks.
        loginManager = LoginManager.getInstance(appContext);
    }

    public static UserDao getInstance(Context context) {
        if (instance == null) {
            synchronized (UserDao.class) {
                if (instance == null) {
                    instance = new UserDao(context);
                }
            }
        }
        return instance;
    }

    public boolean save(User user) {
        boolean isSuccess = false;
        // Users whose id is not positive are never written, and the memory copy changes only after
        // the file write succeeds.
        if (user != null && user.isValidated()) {
            try {
                File file = new File(filePath);
                String string = APIManager.GSON.toJson(user);
                FileUtils.writeStringToFile(file, string);
                current = user;
                isSuccess = true;
            } catch (Exception e) {
                Log.e(TAG, "save", e);
            }
        }
        return isSuccess;
    }

    public User get() {
        // When the file is missing or fails to parse, the current value is returned as is, which
        // may be null.
        if (current == null || !current.isValidated()) {
            Class<User> clazz = User.class;
            try {
                File file = new File(filePath);
                if (file.exists()) {
                    String string = FileUtils.readFileToString(file);
                    current = APIManager.GSON.fromJson(string, clazz);
                }
            } catch (Exception e) {
                Log.e(TAG, "get", e);
            }
        }
        return current;
    }

    private boolean delete() {
        boolean isSuccess = false;
        // The memory copy is cleared before the file is touched, so a failed deletion still leaves
        // the user gone in memory. A missing file counts as success.
        current = null;
        try {
            File file = new File(filePath);
            if (file.exists()) {
                FileUtils.forceDelete(file);
            }
            isSuccess = true;
        } catch (Exception e) {
            Log.e(TAG, "delete", e);
        }
        return isSuccess;
    }

    public boolean isLogin() {
        User user = get();
        // Both checks must pass: a stored user with a positive id and a non-empty session string.
        return user != null && user.isValidated() && loginManager.isLogin();
    }

    public void logout() {
        // The user file, the session and the push registration are all cleared, in that order.
        delete();
        loginManager.deleteLoginSession();
        JPushHelper.unRegisterJPush(appContext);
    }

    public Callback<RequestResult<User>> getLoginCallback(@Nullable final Callback<RequestResult<User>> yours) {
        return new Callback<RequestResult<User>>() {
            @Override
            public void success(RequestResult<User> result, Response response) {
                try {
                    // Early returns here still pass through the finally block, so the caller's
                    // callback always runs on success, whatever the data or code.
                    if (result == null || result.data == null) {
                        return;
                    }
                    if (result.code != 0) {
                        return;
                    }
                    UserDao.this.save(result.data);
                    String sessionId = null;
                    List<Header> headers = response.getHeaders();
                    // Each Set-Cookie header overwrites sessionId, so the last one wins. With no
                    // such header it stays null, and saveLoginSession ignores null, which keeps
                    // any earlier session.
                    for (Header h : headers) {
                        if ("Set-Cookie".equals(h.getName())) {
                            sessionId = getSessionCookie(h.getValue());
                        }
                    }
                    loginManager.saveLoginSession(sessionId);
                } catch (Exception e) {
                    Log.e(TAG, "login", e);
                } finally {
                    if (yours != null) {
                        yours.success(result, response);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (yours != null) {
                    yours.failure(error);
                }
            }
        };
    }

    private static String getSessionCookie(String cookieString) {
        if (!TextUtils.isEmpty(cookieString)) {
            String[] arr = cookieString.split(";");
            String firstPart = arr[0];
            String[] arr2 = firstPart.split("=", 2);
            // Takes the text before the first ';' and returns what follows its first '=', e.g.
            // "sid=a=b; Path=/" gives "a=b".
            return arr2[1];
        } else {
            return "";
        }
    }

}
