/*
 * Listens for the soft keyboard's search action: it takes the input's trimmed text, hides the
 * keyboard, then passes the text to the subclass's onClickSearch.
 */
package com.calnenix.android.toyoung.ui.manager.Monitor;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * 针对输入框的完成动作监听: 搜索
 */
public abstract class ActionSearchMonitor implements TextView.OnEditorActionListener {

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 键盘动作 : 表示右下角按钮
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Trimming drops leading and trailing spaces, so "  cat " reaches onClickSearch as
            // "cat".
            String keyword = v.getText().toString().trim();
            // The keyboard is hidden before the callback runs, so the search handler starts with
            // it already dismissed.
            hideKeyboard(v);
            onClickSearch(v, keyword);
        }
        // Returns false even for search, so the action is reported as not consumed.
        return false;
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard(TextView v){
        InputMethodManager imm = (InputMethodManager)v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * @param view
     * @param text 输入框文字
     */
    public abstract void onClickSearch(TextView view, String text);
}
