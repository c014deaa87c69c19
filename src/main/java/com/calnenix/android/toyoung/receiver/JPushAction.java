/*
 * Push payload whose type code decides how it is handled. inApp and outApp hand the object to
 * JPushActionUtil. getPendingIntent wraps the whole object as the EXTRA_KEY_JPUSHACTION extra of
 * an intent to MainActivity. It travels as a serializable extra, and JPushActionReceiver reads it
 * back under the same key.
 */
package com.calnenix.android.toyoung.receiver;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.calnenix.android.toyoung.model.BaseModel;
import com.calnenix.android.toyoung.ui.MainActivity;

public class JPushAction extends BaseModel {

    /**
     * 0:系统消息 （跳转）
     * 1:有人评论了您的帖子
     * 2:有人收藏了您的帖子
     * 3:有人喜欢了你的帖子
     * 4:有人喜欢了你作品评论
     * 5:有人@你的作品
     * 6:有人关注你
     * 7:官方推荐通知 （跳转）
     * 8:成为达人通知 （跳转）
     * 9:金币到账 （跳转）
     * 10:官方举报通知 （跳转）
     */
    public int type;
    public long artId;
    public String content;


    public String msgContent;


    public void inApp(Context context) {
        JPushActionUtil.inApp(context, this);
    }

    public Intent outApp(Context context) {
        return JPushActionUtil.outApp(context, this);
    }

    public PendingIntent getPendingIntent(Context context, int requestCode) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("EXTRA_KEY_JPUSHACTION", this);
        // FLAG_ONE_SHOT lets this pending intent fire only once. Distinct requestCode values keep
        // pending intents for different pushes from replacing one another.
        return PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_ONE_SHOT);
    }
}
