/*
 * Builds one shared Retrofit REST proxy and turns server results and request failures into toasts
 * and a logout broadcast. The first buildAPI call reads the app version code, version name and
 * hashed Android ID into static fields. It also obtains the LoginManager that MyRequestInterceptor
 * reads on every request. hasError checks a parsed IResult by its code, and showError handles a
 * RetrofitError delivered to a callback's failure path. Both use sendLogoutBroadcast for the
 * not-logged-in case.
 */
package com.calnenix.android.toyoung.api;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.calnenix.acs.ACS;
import com.calnenix.android.toyoung.api.typeadapter.BooleanAdapter;
import com.calnenix.android.toyoung.manager.LoginManager;
import com.calnenix.android.toyoung.util.MD5;
import com.calnenix.android.toyoung.util.ToastUtil;

import retrofit.ErrorHandler;
import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.OkClient;
import retrofit.converter.Converter;
import retrofit.converter.GsonConverter;

public class APIManager {

    public static final String TAG = "APIManager";
    public static final String COOKIE_KEY = "Cookie";
    public static final String SET_COOKIE_KEY = "Set-Cookie";
    public static final String SESSION_ID = "PHPSESSID";
    public static final String VERSION_CODE = "version_code";
    public static final String VERSION_NAME = "os_version";
    public static final String DEVICE_TOKEN = "device_token";

    /**
     * Host only, with no scheme. It is public and mutable, but buildAPI passes getBaseUrl() to
     * setEndpoint once, so a later change affects toAbsoluteUrl and not the already built proxy.
     */
    public static String API_URL = "api.service.example";

    /**
     * Maps Java field names to lower_case_with_underscores JSON keys (userName becomes user_name).
     * Both primitive and boxed booleans are routed through BooleanAdapter. The same instance backs
     * the converter in myConverter.
     */
    public static Gson GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapter(boolean.class, new BooleanAdapter())
            .registerTypeAdapter(Boolean.class, new BooleanAdapter())
            .create();

    /**
     * volatile is what makes the double-checked locking in buildAPI work: a thread that sees a
     * non-null value also sees the fields written before it.
     */
    private static volatile REST apiInstance;
    private static LoginManager loginManager;
    /**
     * Written once inside buildAPI's lock and read by MyRequestInterceptor on every request.
     */
    private static String versionCode;
    private static String versionName;
    private static String deviceToken;

    /**
     * Only the first call uses the context. Later calls return the cached proxy and ignore their
     * argument, so a different context passed later has no effect.
     */
    public static REST buildAPI(Context context){
        if(apiInstance == null){
            synchronized (APIManager.class){
                if(apiInstance == null){
                    Context appContext = context.getApplicationContext();
                    // These fields and loginManager are set before apiInstance is assigned on the
                    // last step. Any request made through the published proxy therefore finds them
                    // ready in the interceptor.
                    versionCode = getVersionCode(appContext);
                    versionName = getOsVersionCode(appContext);
                    deviceToken = getDeviceToken(appContext);
                    RestAdapter restAdapter = new RestAdapter.Builder()
                            .setEndpoint(getBaseUrl())
                            .setConverter(myConverter())
                            .setErrorHandler(myErrorHandler())
                            .setLogLevel(RestAdapter.LogLevel.NONE)
                            .setRequestInterceptor(new MyRequestInterceptor())
                            .setClient(new OkClient())
                            .build();
                    loginManager = LoginManager.getInstance(appContext);
                    apiInstance = restAdapter.create(REST.class);
                }
            }
        }
        return apiInstance;
    }

    public static String toAbsoluteUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            url = getBaseUrl();
        } else {
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                if (!url.startsWith("/")) {
                    url = "/" + url;
                }
                url = getBaseUrl() + url;
            }
        }
        return url;
    }

    public static String getBaseUrl() {
        return "http://" + API_URL;
    }

    //自定义ErrorHandler
    private static ErrorHandler myErrorHandler() {
        // Returns the RetrofitError unchanged, so callback failure methods receive it as-is and
        // showError can inspect its kind and cause.
        return new ErrorHandler() {
            @Override
            public Throwable handleError(RetrofitError cause) {
                return cause;
            }
        };
    }

    private static Converter myConverter() {
        return new GsonConverter(GSON);
    }

    /**
     * Uses contains, not endsWith, and checks in order: "a.png.jpg" yields image/jpeg because
     * ".jpg" is tested first. Case is ignored, so "A.PNG" gives image/png. Null or empty input
     * defaults to image/jpeg, while an unrecognised extension yields "".
     */
    public static String getImageMimeType(String url) {
        if (TextUtils.isEmpty(url)) {
            return "image/jpeg";
        } else {
            String str = url.toLowerCase();
            if (str.contains(".jpg")) {
                return "image/jpeg";
            } else if (str.contains(".jpeg")) {
                return "image/jpeg";
            } else if (str.contains(".png")) {
                return "image/png";
            } else if (str.contains(".gif")) {
                return "image/gif";
            } else if (str.contains(".webp")) {
                return "image/webp";
            }
            return "";
        }
    }

    /**
     * Returns true for anything other than a non-null result with code 0. A null result returns
     * true without a toast. Otherwise the message is always toasted first. Code -999 throws
     * instead of returning. Code 1 cancels that toast and broadcasts a logout. Any other non-zero
     * code returns true with the toast left showing.
     */
    public static boolean hasError(@NonNull Context context, IResult result) {
        ACS.listen(result);
        boolean hasError = true;
        if (result != null) {
            ToastUtil.show(context, result.message());
            if (result.code() == -999) {
                throw new RuntimeException("Application runtime error");
            } else if (result.code() != 0) {
                if (result.code() == 1) {
                    //没有登录
                    ToastUtil.cancel();
                    sendLogoutBroadcast(context, result.message());
                }
            } else {
                hasError = false;
            }

        }
        return hasError;
    }

    /**
     * A null error is ignored. An AuthError cause takes priority and only broadcasts a logout,
     * with no toast. A NETWORK-kind failure shows a fixed disconnection message, and every other
     * kind toasts the error's own message.
     */
    public static void showError(@NonNull Context context, RetrofitError error) {
        if (error != null) {
            if (error.getCause() instanceof AuthError) {
                sendLogoutBroadcast(context, error.getMessage());
            } else {
                if (error.getKind() == RetrofitError.Kind.NETWORK) {
                    ToastUtil.show(context, "网络已断开，请重新连接");
                } else {
                    ToastUtil.show(context, error.getMessage());
                }
            }
        }
    }

    /**
     * Goes through LocalBroadcastManager, so only receivers registered in this process with the
     * same action string ("SP_KEY_NO_LOGIN") get it. They read the text from the
     * "NO_LOGIN_MESSAGE" extra.
     */
    private static void sendLogoutBroadcast(@NonNull Context context, String errorMessage) {
        Intent intent = new Intent("SP_KEY_NO_LOGIN");
        intent.putExtra("NO_LOGIN_MESSAGE", errorMessage);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Falls back to 0 if the package lookup fails, so the query parameter is then sent as "0".
     */
    private static String getVersionCode(Context context) {
        int versionCode = 0;
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "" + versionCode;
    }

    /**
     * Returns the app's versionName, which the interceptor sends under the os_version key. It
     * stays null if the package lookup fails.
     */
    private static String getOsVersionCode(Context context) {
        String versionName = null;
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    private static String getDeviceToken(Context context) {
        String android_id = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // String concatenation turns a null ANDROID_ID into the text "null", so encode always
        // receives a non-null string.
        return MD5.encode("" + android_id);
    }

    /**
     * Runs before every request the proxy makes, including form and multipart POSTs. The three
     * values are always added as URL query parameters, not as body fields.
     */
    private static class MyRequestInterceptor implements RequestInterceptor {

        @Override
        public void intercept(RequestFacade request) {
            request.addQueryParam(VERSION_CODE, versionCode);
            request.addQueryParam(VERSION_NAME, versionName);
            request.addQueryParam(DEVICE_TOKEN, deviceToken);
            // The session is read fresh on each request, so a login or logout takes effect on the
            // next call without rebuilding the proxy. A session "abc" produces the header "Cookie:
            // PHPSESSID=abc", and no Cookie header is sent when it is null.
            String session = loginManager.getLoginSession();
            if (session != null) {
                request.addHeader(COOKIE_KEY, SESSION_ID + "=" + session);
            }
        }
    }

}
