// Stand-in for the Handmark pull-to-refresh library (com.handmark.pulltorefresh.library): pull-to-refresh
// around a list view. Written from the callers in this project.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.internal.LoadingLayout;

public class PullToRefreshListView extends PullToRefreshAdapterViewBase<ListView> {

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshListView(Context context, Mode mode) {
        super(context, mode);
    }

    public PullToRefreshListView(Context context, Mode mode, Class<? extends LoadingLayout> loadingLayoutClazz) {
        super(context, mode, loadingLayoutClazz);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        // Gives a plain ListView, where the library builds its own ListView subclass for the
        // wrapped view.
        return new ListView(context, attrs);
    }
}
