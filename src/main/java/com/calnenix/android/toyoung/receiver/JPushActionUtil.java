/*
 * Turns a JPushAction into user-facing effects for two disjoint groups of type codes. pushHandle,
 * reached through inApp and outApp, serves types 0 and 7 to 10: each builder prepares an explicit
 * Intent, then either shows a dialog whose confirm button starts it or returns it for the caller
 * to launch. setPoint serves types 1 to 6, which open no screen: it raises a per-slot new-message
 * flag in SettingsManager and sends the local RECEIVER_MESSAGE_PUSH broadcast. showNotification
 * posts a notification around a PendingIntent that the caller has already built.
 */
package com.calnenix.android.toyoung.receiver;

import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.calnenix.android.toyoung.api.APIManager;
import com.calnenix.android.toyoung.manager.SettingsManager;
import com.calnenix.android.toyoung.model.Art;
import com.calnenix.android.toyoung.model.User;
import com.calnenix.android.toyoung.model.dao.UserDao;
import com.calnenix.android.toyoung.model.event.FansEvent;
import com.calnenix.android.toyoung.ui.WebViewActivity;
import com.calnenix.android.toyoung.ui.discovery.RecommendActivity;
import com.calnenix.android.toyoung.ui.home.ArtDetailActivity;
import com.calnenix.android.toyoung.ui.mine.MyGoldActivity;
import com.calnenix.android.toyoung.util.DialogUtil;
import com.calnenix.android.toyoung.util.MD5;
import com.calnenix.android.toyoung.util.NotificationUtil;

import de.greenrobot.event.EventBus;

public class JPushActionUtil {

    public static void inApp(Context context, JPushAction action) {
        pushHandle(context, true, action);
    }

    public static Intent outApp(Context context, JPushAction action) {
        return pushHandle(context, false, action);
    }

    /**
     * Returns null for any type outside 0 and 7 to 10. It also always returns null when isInApp is
     * true, because the builders then show a dialog instead. Example: type 9 with isInApp false
     * yields an intent for MyGoldActivity, while type 3 yields null and does nothing.
     */
    private static Intent pushHandle(Context context, boolean isInApp, JPushAction action) {
        Intent intent = null;
        switch (action.type) {
            case 0:
                intent = pushSystem(context, isInApp, action);
                break;
            case 7:
                intent = pushRecommend(context, isInApp, action);
                break;
            case 8:
                intent = pushTalent(context, isInApp, action);
                break;
            case 9:
                intent = pushCoin(context, isInApp, action);
                break;
            case 10:
                intent = pushReport(context, isInApp, action);
                break;
            // Types 1 to 6 reach setPoint instead and have no effect here.
            default:

                break;
        }
        return intent;
    }

    /**
     * 系统消息 0
     * isInApp 为 true 时弹框，否则返回 Intent
     **/
    private static Intent pushSystem(Context context, boolean isInApp, JPushAction action) {
        Intent intent = null;
        // action.id feeds both the id query parameter and the token, which is the MD5 of "ty_"
        // followed by that id; for id 42 the token is MD5.encode("ty_42").
        String url = APIManager.getBaseUrl() + "/NotyApi/messageDetail?id=" + action.id + "&token=" + MD5.encode("ty_" + action.id);
        // Built before the branch so both modes share one intent: the dialog's click listener
        // captures it, or the method returns it.
        final Intent finalIntent = new Intent();
        finalIntent.setClass(context, WebViewActivity.class);
        finalIntent.putExtra("SP_KEY_WEB_VIEW_URL", url);
        finalIntent.putExtra("SP_KEY_WEB_VIEW_TITLE", "通知详情");
        if (isInApp) {
            // The dialog shows msgContent. Confirming starts the intent from the same context,
            // dismissing only closes the dialog, and the method itself returns null.
            DialogUtil.showSimpleDialog(context, action.msgContent, "查看", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    context.startActivity(finalIntent);
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        } else {
            intent = finalIntent;
        }
        return intent;
    }

    /**
     * 官方推荐通知 7
     * isInApp 为 true 时弹框，否则返回 Intent
     **/
    private static Intent pushRecommend(Context context, boolean isInApp, JPushAction action) {
        Intent intent = null;

        // Only the id is set on this Art, so ArtDetailActivity receives a bare object under
        // SP_KEY_ART.
        final Art art = new Art();
        art.id = action.artId;
        final Intent finalIntent = new Intent();
        finalIntent.setClass(context, ArtDetailActivity.class);
        finalIntent.putExtra("SP_KEY_ART", art);
        if (isInApp) {
            DialogUtil.showSimpleDialog(context, action.msgContent, "查看", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    context.startActivity(finalIntent);
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        } else {
            intent = finalIntent;
        }
        return intent;
    }

    /**
     * 达人推荐通知 8
     * isInApp 为 true 时弹框，否则返回 Intent
     **/
    private static Intent pushTalent(Context context, boolean isInApp, JPushAction action) {
        Intent intent = null;
        final Intent finalIntent = new Intent();
        // No extras are attached, so the only part of the action this path uses is msgContent, and
        // only for the dialog text.
        finalIntent.setClass(context, RecommendActivity.class);
        if (isInApp) {
            DialogUtil.showSimpleDialog(context, action.msgContent, "查看", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    context.startActivity(finalIntent);
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        } else {
            intent = finalIntent;
        }
        return intent;
    }

    /**
     * 金币到账 9
     * isInApp 为 true 时弹框，否则返回 Intent
     **/
    private static Intent pushCoin(Context context, boolean isInApp, JPushAction action) {
        Intent intent = null;
        final Intent finalIntent = new Intent();
        // As in the talent case, the action supplies only the dialog text and the intent carries
        // no extras.
        finalIntent.setClass(context, MyGoldActivity.class);
        if (isInApp) {
            DialogUtil.showSimpleDialog(context, action.msgContent, "查看", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    context.startActivity(finalIntent);
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        } else {
            intent = finalIntent;
        }
        return intent;
    }

    /**
     * 官方举报通知 10
     * isInApp 为 true 时弹框，否则返回 Intent
     **/
    private static Intent pushReport(Context context, boolean isInApp, JPushAction action) {
        Intent intent = null;
        // Same target and extra as the recommend case: the report notice opens the article by its
        // id alone.
        final Art art = new Art();
        art.id = action.artId;
        final Intent finalIntent = new Intent();
        finalIntent.setClass(context, ArtDetailActivity.class);
        finalIntent.putExtra("SP_KEY_ART", art);
        if (isInApp) {
            DialogUtil.showSimpleDialog(context, action.msgContent, "查看", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    context.startActivity(finalIntent);
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        } else {
            intent = finalIntent;
        }
        return intent;
    }


    /**
     * Shows nothing unless the helper, the action and the pending intent are all non-null. The
     * title is a fixed string, the body is msgContent, and the caller's id is passed through as
     * the first argument.
     */
    public static void showNotification(NotificationUtil notificationUtil, JPushAction action, int id, PendingIntent pendingIntent) {
        if (notificationUtil != null && action != null && pendingIntent != null) {
            notificationUtil.show(
                    id,
                    "涂鸦街",
                    action.msgContent,
                    true,
                    null,
                    pendingIntent);
        }
    }

    /**
     * Maps push types to flag slots: 1 and 5 go to slot 1, 6 to slot 2, 3 and 4 to slot 3, and 2
     * to slot 4. Types 0 and 7 to 10 fall to the default and do nothing here. Example: type 5
     * falls through to pushComment, which sets slot 1.
     */
    public static void setPoint(Context context, JPushAction action) {
        switch (action.type) {
            case 1:
            case 5:
                pushComment(context);
                break;
            case 2:
                pushCollect(context);
                break;
            case 3:
            case 4:
                pushPraise(context);
                break;
            case 6:
                pushFollow(context);
                break;
            default:

                break;
        }
    }

    /**
     * 1，5：有人评论了您的帖子 或 有人@你的作品
     */
    private static Intent pushComment(Context context) {
        // The flag is raised before the broadcast, so any listener that reads it on
        // RECEIVER_MESSAGE_PUSH already sees it set.
        SettingsManager.setHasNewMessage(true, 1);
        Intent profileIntent = new Intent("RECEIVER_MESSAGE_PUSH");
        LocalBroadcastManager.getInstance(context).sendBroadcast(profileIntent);
        // setPoint discards the return value, and each of these slot helpers returns null.
        return null;
    }


    /**
     * 6:有人关注你
     */
    private static Intent pushFollow(Context context) {

        // Expects a stored user. The fan count is read, incremented by one and saved back before
        // FansEvent is posted on the default EventBus.
        UserDao dao = UserDao.getInstance(context);
        User user = dao.get();
        user.fans += 1;
        dao.save(user);

        EventBus.getDefault().post(new FansEvent());

        SettingsManager.setHasNewMessage(true, 2);

        Log.e("=pushFollow=hasMessage", SettingsManager.hasNewMessage(0) ? "true" : "false");
        Intent profileIntent = new Intent("RECEIVER_MESSAGE_PUSH");
        LocalBroadcastManager.getInstance(context).sendBroadcast(profileIntent);
        return null;
    }


    /**
     * 3，4：有人喜欢了你的帖子 或 有人喜欢了你作品评论
     */
    private static Intent pushPraise(Context context) {
        // Likes of a post and likes of a comment share slot 3.
        SettingsManager.setHasNewMessage(true, 3);
        Intent profileIntent = new Intent("RECEIVER_MESSAGE_PUSH");
        LocalBroadcastManager.getInstance(context).sendBroadcast(profileIntent);
        return null;
    }

    /**
     * 2:有人收藏了您的帖子
     */
    private static Intent pushCollect(Context context) {
        // Collections use slot 4; this path sends the same local broadcast as the other slots.
        SettingsManager.setHasNewMessage(true, 4);
        Intent profileIntent = new Intent("RECEIVER_MESSAGE_PUSH");
        LocalBroadcastManager.getInstance(context).sendBroadcast(profileIntent);
        return null;
    }
}
