// Stand-in for XRecyclerView (com.jcodecraeer.xrecyclerview): a RecyclerView that asks its
// LoadingListener to refresh when pulled down at the top and to load more when scrolled to its last
// item. Written from the callers in this project; no custom attributes are read. The adapter is used
// as given (no header or footer rows are added).
//
// Triggering without touch: refresh() does what a pull down does, loadMore() what reaching the end does.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private LoadingListener mLoadingListener;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private boolean mLoadingMoreEnabled = true;
    private int mRefreshProgressStyle;
    private int mLoadingMoreProgressStyle;
    private int mArrowImageId;
    private float mDownY = -1;
    private int mPullThreshold;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPullThreshold = (int) (64 * context.getResources().getDisplayMetrics().density);
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        mLoadingMoreEnabled = enabled;
        if (!enabled) {
            mLoadingMore = false;
        }
    }

    public void setRefreshProgressStyle(int style) {
        mRefreshProgressStyle = style;
    }

    public void setLoadingMoreProgressStyle(int style) {
        mLoadingMoreProgressStyle = style;
    }

    public void setArrowImageView(int resId) {
        mArrowImageId = resId;
    }

    public void refreshComplete() {
        mRefreshing = false;
    }

    public void loadMoreComplete() {
        mLoadingMore = false;
    }

    /**
     * What a user's pull down at the top does: tells the listener to refresh unless a refresh runs.
     * Returns whether the listener was called.
     */
    public boolean refresh() {
        if (mRefreshing || mLoadingListener == null) {
            return false;
        }
        mRefreshing = true;
        mLoadingListener.onRefresh();
        return true;
    }

    /**
     * What scrolling to the last item does: tells the listener to load more if loading more is enabled
     * and nothing is loading. Returns whether the listener was called.
     */
    public boolean loadMore() {
        if (!mLoadingMoreEnabled || mLoadingMore || mRefreshing || mLoadingListener == null) {
            return false;
        }
        mLoadingMore = true;
        mLoadingListener.onLoadMore();
        return true;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && getAdapter() != null && getAdapter().getItemCount() > 0
                && lastVisiblePosition() == getAdapter().getItemCount() - 1) {
            loadMore();
        }
    }

    private int lastVisiblePosition() {
        int last = NO_POSITION;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            last = Math.max(last, getChildAdapterPosition(child));
        }
        return last;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = canScrollVertically(-1) ? -1 : event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (mDownY >= 0 && !canScrollVertically(-1) && event.getY() - mDownY >= mPullThreshold) {
                    refresh();
                }
                mDownY = -1;
                break;
            case MotionEvent.ACTION_CANCEL:
                mDownY = -1;
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }
}
