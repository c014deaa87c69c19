// Stand-in for XRecyclerView (com.jcodecraeer.xrecyclerview): a RecyclerView that asks its
// LoadingListener to refresh when pulled down at the top and to load more when scrolled to its last
// item. Written from the callers in this project; no custom attributes are read. The adapter is shown
// behind one header row (the pull-down header, collapsed while not pulled), so item i of the caller's
// adapter sits at position i + 1. The callers notify their adapter in these shown positions
// (notifyItemChanged(index + 1)), so its notifications are passed on as given.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private LoadingListener mLoadingListener;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private boolean mLoadingMoreEnabled = true;
    private float mDownY = -1;
    private int mPullThreshold;

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPullThreshold = (int) (64 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter == null ? null : new WrapAdapter(adapter));
    }

    /** The caller's adapter behind a header row at position 0. */
    private static class WrapAdapter extends Adapter<ViewHolder> {
        private static final int TYPE_HEADER = Integer.MIN_VALUE;
        private final Adapter<ViewHolder> inner;

        @SuppressWarnings("unchecked")
        WrapAdapter(Adapter adapter) {
            inner = adapter;
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    notifyItemRangeChanged(positionStart, itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyItemMoved(fromPosition, toPosition);
                }
            });
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? TYPE_HEADER : inner.getItemViewType(position - 1);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType != TYPE_HEADER) {
                return inner.onCreateViewHolder(parent, viewType);
            }
            // The header is a blank view of zero height that never grows, unlike the arrow and
            // progress header XRecyclerView itself shows while pulled.
            View header = new View(parent.getContext());
            StaggeredGridLayoutManager.LayoutParams params =
                    new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
            params.setFullSpan(true);
            header.setLayoutParams(params);
            return new ViewHolder(header) {
            };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (position > 0) {
                inner.onBindViewHolder(holder, position - 1);
            }
        }

        @Override
        public int getItemCount() {
            // Only the header row is added; XRecyclerView itself also adds a load-more footer row
            // after the items.
            return inner.getItemCount() + 1;
        }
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

    /**
     * Does nothing here; XRecyclerView itself sets the progress style of its pull-down header.
     */
    public void setRefreshProgressStyle(int style) {
    }

    /**
     * Does nothing here; XRecyclerView itself sets the progress style of its load-more footer.
     */
    public void setLoadingMoreProgressStyle(int style) {
    }

    /**
     * Ignored here; XRecyclerView itself shows this image as the arrow of its pull-down header.
     */
    public void setArrowImageView(int resId) {
    }

    /**
     * Only clears the flag; XRecyclerView itself also collapses its header, which this stub never
     * shows.
     */
    public void refreshComplete() {
        mRefreshing = false;
    }

    public void loadMoreComplete() {
        mLoadingMore = false;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && getAdapter() != null && getAdapter().getItemCount() > 1
                && lastVisiblePosition() == getAdapter().getItemCount() - 1
                && mLoadingMoreEnabled && !mLoadingMore && !mRefreshing && mLoadingListener != null) {
            // scrolled to the last item: load more
            mLoadingMore = true;
            mLoadingListener.onLoadMore();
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
                if (mDownY >= 0 && !canScrollVertically(-1) && event.getY() - mDownY >= mPullThreshold
                        && !mRefreshing && mLoadingListener != null) {
                    // pulled down at the top: refresh
                    mRefreshing = true;
                    mLoadingListener.onRefresh();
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
