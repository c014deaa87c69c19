/*
 * Static helpers that build and show dialogs at once. The AlertDialog helpers show standard
 * title-and-button dialogs. showCoinDialog and showPublishDialog inflate custom layouts with the
 * "Dialog" style and dismiss them through their own buttons.
 */
package com.calnenix.android.toyoung.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.DrawableRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnenix.android.toyoung.R;

public class DialogUtil {

    private static int clickItem = 0; //记录选择的item的数组下标

    /**
     * 弹窗类
     *
     * @param context
     * @param message
     */
    public static void simpleDialog(Context context, String message) {

        // The only button is "OK" (确定) with a null listener, so pressing it just closes the
        // dialog.
        new AlertDialog.Builder(context).setMessage(message).setNegativeButton("确定", null).show();
    }


    /**
     * 样式统一的弹窗
     */
    public static void showSimpleDialog(Context context, String title, String okTitle, DialogInterface.OnClickListener okClickListener, DialogInterface.OnClickListener cacelClickListener) {
        // The cancel label is always "Cancel" (取消); showDiyDialog is the variant that lets the
        // caller set both labels.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setPositiveButton(okTitle, okClickListener)
                .setNegativeButton("取消", cacelClickListener)
                .show();
    }

    public static void showDiyDialog(Context context, String title, String okTitle, String cancelTitle, DialogInterface.OnClickListener okClickListener, DialogInterface.OnClickListener cacelClickListener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setPositiveButton(okTitle, okClickListener)
                .setNegativeButton(cancelTitle, cacelClickListener)
                .show();
    }

    /**
     * 选择模特性别
     *
     * @param context
     * @param item
     * @param itemListener
     * @param okClickListener
     */
    public static int chooseSex(Context context, int item, DialogInterface.OnClickListener itemListener, DialogInterface.OnClickListener okClickListener, final String title, int contentArray) {
        // The checked row is item - 1, so item 1 pre-selects index 0 and item 0 passes -1, which
        // leaves nothing checked. Because the dialog cannot be cancelled, it closes only through
        // the OK button or the listeners.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setCancelable(false)
                .setSingleChoiceItems(contentArray, item - 1, itemListener)
                .setPositiveButton("确定", okClickListener)
                .show();
        return clickItem;
    }

    public static Dialog showCoinDialog(Context context, @DrawableRes int resId, String reason1, String reason2, String coin, final View.OnClickListener dismissListener) {
        // The dialog is returned so the caller can dismiss it, as well as the cancel icon.
        final Dialog dialog = new Dialog(context, R.style.Dialog);
        dialog.setContentView(R.layout.dialog_sign);
        ImageView ivSmile = (ImageView) dialog.findViewById(R.id.ivSmile);
        ImageView ivCancel = (ImageView) dialog.findViewById(R.id.ivCancel);
        TextView tvSignDay = (TextView) dialog.findViewById(R.id.tvSignDay);
        TextView tvCoin = (TextView) dialog.findViewById(R.id.tvCoin);
        TextView tvSignSuccess = (TextView) dialog.findViewById(R.id.tvSignSuccess);
        ivSmile.setImageResource(resId);
        tvSignSuccess.setText(reason1);
        tvSignDay.setText(reason2);
        tvCoin.setText(coin);
        dialog.show();
        // The click handler is attached after show(), which is fine because the views already
        // exist. The dialog is dismissed before the optional listener runs, and a null listener is
        // skipped.
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (dismissListener != null) {
                    dismissListener.onClick(view);
                }
            }
        });
        return dialog;
    }

    /**
     * The dialog closes only when tvOk is pressed, or by the style's default back and
     * outside-touch behaviour.
     */
    public static void showPublishDialog(Context context) {
        final Dialog dialog = new Dialog(context, R.style.Dialog);
        dialog.setContentView(R.layout.view_publish_dialog);
        TextView tvOk = (TextView) dialog.findViewById(R.id.tvOk);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
