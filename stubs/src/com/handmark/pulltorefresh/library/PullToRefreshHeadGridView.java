// Stand-in for the Handmark pull-to-refresh library (com.handmark.pulltorefresh.library): pull-to-refresh
// around a grid view with header and footer rows (GridViewWithHeaderAndFooter). Written from the callers
// in this project.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;

import com.handmark.pulltorefresh.library.internal.LoadingLayout;

public class PullToRefreshHeadGridView extends PullToRefreshAdapterViewBase<GridViewWithHeaderAndFooter> {

    public PullToRefreshHeadGridView(Context context) {
        super(context);
    }

    public PullToRefreshHeadGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshHeadGridView(Context context, Mode mode) {
        super(context, mode);
    }

    public PullToRefreshHeadGridView(Context context, Mode mode, Class<? extends LoadingLayout> loadingLayoutClazz) {
        super(context, mode, loadingLayoutClazz);
    }

    @Override
    protected GridViewWithHeaderAndFooter createRefreshableView(Context context, AttributeSet attrs) {
        return new GridViewWithHeaderAndFooter(context, attrs);
    }
}
