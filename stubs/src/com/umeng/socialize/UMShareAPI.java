// Stand-in for the Umeng social share SDK (com.umeng.socialize), which no registry serves. Sign-in is not
// rebuilt: no network and no third-party app. Authorising, or asking for the user's info, answers the
// listener's onComplete (posted on the main looper) with a fixed user of that platform, derived from the
// platform alone:
//   WEIXIN: unionid = openid = "weixin-user-1", nickname, headimgurl
//   QQ:     uid = openid = "qq-user-1", screen_name, profile_image_url
//   SINA:   uid = "sina-user-1", result = JSON {"idstr", "screen_name", "profile_image_url"} with the same id
// so the same account signs in again after it registers. Written from the callers in this project.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    private static final int ACTION_AUTHORIZE = 0;
    private static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, ACTION_AUTHORIZE, listener);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, ACTION_GET_PROFILE, listener);
    }

    /**
     * Results of third-party screens; none is opened here, so there is nothing to pass on.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private void answer(final SHARE_MEDIA platform, final int action, final UMAuthListener listener) {
        final HashMap<String, String> user = userOf(platform);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onComplete(platform, action, user);
                }
            }
        });
    }

    private static HashMap<String, String> userOf(SHARE_MEDIA platform) {
        String name = platform.name().toLowerCase();
        String id = name + "-user-1";
        String nickname = name + " user 1";
        String avatar = "/avatar/" + id + ".png";
        HashMap<String, String> user = new HashMap<>();
        switch (platform) {
            case WEIXIN:
            case WEIXIN_CIRCLE:
                user.put("unionid", id);
                user.put("openid", id);
                user.put("nickname", nickname);
                user.put("headimgurl", avatar);
                break;
            case SINA:
                user.put("uid", id);
                try {
                    JSONObject result = new JSONObject();
                    result.put("idstr", id);
                    result.put("screen_name", nickname);
                    result.put("profile_image_url", avatar);
                    user.put("result", result.toString());
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                break;
            default:
                user.put("uid", id);
                user.put("openid", id);
                user.put("screen_name", nickname);
                user.put("profile_image_url", avatar);
                break;
        }
        return user;
    }
}
