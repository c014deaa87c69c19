// Stand-in for the Handmark pull-to-refresh library (com.handmark.pulltorefresh.library): the
// loading indicator shown above or below the list while a refresh runs. Written from the callers
// in this project, which only name the type (the Class<? extends LoadingLayout> constructor argument).
package com.handmark.pulltorefresh.library.internal;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingLayout extends LinearLayout {

    public LoadingLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        addView(progressBar);
        TextView label = new TextView(context);
        label.setText("加载中...");
        label.setPadding(padding, 0, 0, 0);
        addView(label);
    }
}
