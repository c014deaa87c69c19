/*
 * Shows short toasts through one shared Toast kept by a weak reference. Reusing that Toast means a
 * new message replaces the one on screen instead of queueing behind it; a new Toast is made only
 * when the old one has been collected. An instance wraps a root layout only to supply a context to
 * the static show.
 */
package com.calnenix.android.toyoung.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Toast;

import java.lang.ref.WeakReference;

public class ToastUtil {

    private final ViewGroup rootLayout;

    public ToastUtil(ViewGroup rootLayout) {
        this.rootLayout = rootLayout;
    }

    public Context getContext() {
        return rootLayout.getContext();
    }

    private static WeakReference<Toast> weakToast;

    public static void show(Context context, String content) {
        // A null context or empty text is ignored, so nothing is shown.
        if (context == null || TextUtils.isEmpty(content)) {
            return;
        }
        Toast toast = null;
        if (weakToast != null) {
            toast = weakToast.get();
        }
        if (toast == null) {
            // The Toast keeps the context from the call that created it, and later calls reuse
            // that Toast with their own text.
            toast = Toast.makeText(context, content, Toast.LENGTH_SHORT);
            weakToast = new WeakReference<>(toast);
        }
        toast.setText(content);
        toast.show();
    }

    public void showToast(String content) {
        ToastUtil.show(rootLayout.getContext(), content);
    }

    public static void cancel() {
        // Nothing is cancelled if no toast has been made or the shared one has been collected.
        Toast toast = weakToast != null ? weakToast.get() : null;
        // no toast has been shown yet
        if (toast == null) {
            return;
        }
        toast.cancel();
    }
}
