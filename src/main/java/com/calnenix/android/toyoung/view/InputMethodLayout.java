package com.calnenix.android.toyoung.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Root layout of the art detail screen. It tells when the soft keyboard opens or closes, judged by
 * its own height: the activity uses adjustResize, so the keyboard shrinks this view.
 */
public class InputMethodLayout extends LinearLayout {

    public static final int KEYBOARD_STATE_INIT = -1;

    public static final int KEYBOARD_STATE_HIDE = -2;

    public static final int KEYBOARD_STATE_SHOW = -3;

    public interface onKeyboardsChangeListener {
        void onKeyBoardStateChange(int state);
    }

    private onKeyboardsChangeListener listener;

    private int keyboardsState = KEYBOARD_STATE_INIT;

    public InputMethodLayout(Context context) {
        super(context);
    }

    public InputMethodLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnkeyBoardStateListener(onKeyboardsChangeListener listener) {
        this.listener = listener;
    }

    public int getKeyboardsState() {
        return keyboardsState;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only a height change of more than a quarter of the screen, at the same width, counts as
        // the keyboard. The first layout (old height 0) and rotations do not.
        int threshold = getResources().getDisplayMetrics().heightPixels / 4;
        if (oldh == 0 || w != oldw || Math.abs(h - oldh) <= threshold) {
            return;
        }
        keyboardsState = h < oldh ? KEYBOARD_STATE_SHOW : KEYBOARD_STATE_HIDE;
        if (listener != null) {
            listener.onKeyBoardStateChange(keyboardsState);
        }
    }
}
