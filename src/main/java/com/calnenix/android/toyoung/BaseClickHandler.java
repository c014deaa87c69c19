/*
 * Keeps the hosting activity for click handlers; the default left-button action finishes it.
 */
package com.calnenix.android.toyoung;

import android.support.v7.app.AppCompatActivity;

/**
 * <p>文件描述：基本点击处理器</p>
 **/
public class BaseClickHandler {

    protected final AppCompatActivity activity;

    public BaseClickHandler(AppCompatActivity activity) {
        this.activity = activity;
    }

    public void onClickLeft() {
        activity.finish();
    }
}
