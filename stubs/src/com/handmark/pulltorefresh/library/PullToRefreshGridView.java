// Stand-in for the Handmark pull-to-refresh library (com.handmark.pulltorefresh.library): pull-to-refresh
// around a grid view. Written from the callers in this project.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import com.handmark.pulltorefresh.library.internal.LoadingLayout;

public class PullToRefreshGridView extends PullToRefreshAdapterViewBase<GridView> {

    public PullToRefreshGridView(Context context) {
        super(context);
    }

    public PullToRefreshGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshGridView(Context context, Mode mode) {
        super(context, mode);
    }

    public PullToRefreshGridView(Context context, Mode mode, Class<? extends LoadingLayout> loadingLayoutClazz) {
        super(context, mode, loadingLayoutClazz);
    }

    @Override
    protected GridView createRefreshableView(Context context, AttributeSet attrs) {
        // Gives a plain GridView, where the library builds its own GridView subclass for the
        // wrapped view.
        return new GridView(context, attrs);
    }
}
