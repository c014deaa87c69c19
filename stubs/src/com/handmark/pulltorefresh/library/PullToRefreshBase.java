// Stand-in for the Handmark pull-to-refresh library (com.handmark.pulltorefresh.library): a vertical
// LinearLayout that holds a refreshable view between a top and a bottom loading indicator. Pulling the
// view down at its top (or up at its end, when the mode allows it) starts a refresh and tells the
// listeners. Written from the callers in this project; no custom attributes are read.
//
// Triggering a pull without touch: setRefreshing() starts a refresh from the start (pull down).
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.internal.LoadingLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED,
        PULL_FROM_START,
        BOTH;

        boolean canPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean canPullFromEnd() {
            return this == BOTH;
        }
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private static final int PULL_NONE = 0;
    private static final int PULL_START = 1;
    private static final int PULL_END = 2;

    private T mRefreshableView;
    private LoadingLayout mHeaderLayout;
    private LoadingLayout mFooterLayout;
    private Mode mMode = Mode.PULL_FROM_START;
    private boolean mRefreshing;
    private OnRefreshListener<T> mOnRefreshListener;
    private OnRefreshListener2<T> mOnRefreshListener2;

    private int mTouchSlop;
    private int mPullThreshold;
    private float mDownY;
    private int mPullDirection = PULL_NONE;

    public PullToRefreshBase(Context context) {
        this(context, null, Mode.PULL_FROM_START, LoadingLayout.class);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, LoadingLayout.class);
    }

    public PullToRefreshBase(Context context, Mode mode) {
        this(context, null, mode, LoadingLayout.class);
    }

    public PullToRefreshBase(Context context, Mode mode, Class<? extends LoadingLayout> loadingLayoutClazz) {
        this(context, null, mode, loadingLayoutClazz);
    }

    private PullToRefreshBase(Context context, AttributeSet attrs, Mode mode,
                              Class<? extends LoadingLayout> loadingLayoutClazz) {
        super(context, attrs);
        mMode = mode;
        init(context, attrs, loadingLayoutClazz);
    }

    private void init(Context context, AttributeSet attrs, Class<? extends LoadingLayout> loadingLayoutClazz) {
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPullThreshold = (int) (64 * context.getResources().getDisplayMetrics().density);

        mRefreshableView = createRefreshableView(context, attrs);
        // The refreshable view is built from the same XML attributes (numColumns, divider, ...), but the
        // id, tag, background and padding belong to this wrapper only.
        mRefreshableView.setId(View.NO_ID);
        mRefreshableView.setTag(null);
        mRefreshableView.setBackground(null);
        mRefreshableView.setVisibility(View.VISIBLE);
        mRefreshableView.setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom());
        setPadding(0, 0, 0, 0);

        mHeaderLayout = newLoadingLayout(context, loadingLayoutClazz);
        mFooterLayout = newLoadingLayout(context, loadingLayoutClazz);
        mHeaderLayout.setVisibility(View.GONE);
        mFooterLayout.setVisibility(View.GONE);

        addView(mHeaderLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(mFooterLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private static LoadingLayout newLoadingLayout(Context context, Class<? extends LoadingLayout> clazz) {
        try {
            return clazz.getConstructor(Context.class).newInstance(context);
        } catch (Exception e) {
            throw new RuntimeException("cannot create loading layout " + clazz.getName(), e);
        }
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /**
     * True when the refreshable view shows its first row at the top, so a pull down starts a refresh.
     */
    protected boolean isReadyForPullStart() {
        return !mRefreshableView.canScrollVertically(-1);
    }

    /**
     * True when the refreshable view shows its last row at the bottom, so a pull up starts a refresh.
     */
    protected boolean isReadyForPullEnd() {
        return !mRefreshableView.canScrollVertically(1);
    }

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final void setMode(Mode mode) {
        mMode = mode;
    }

    public final boolean isRefreshing() {
        return mRefreshing;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener2 = listener;
    }

    /**
     * Starts a refresh from the start, as a pull down does, whatever the mode.
     */
    public final void setRefreshing() {
        setRefreshing(true);
    }

    /**
     * true starts a refresh from the start (and tells the listeners) unless one runs already; false ends
     * a running refresh without telling the listeners.
     */
    public final void setRefreshing(boolean refreshing) {
        if (refreshing) {
            if (!mRefreshing) {
                startRefresh(PULL_START);
            }
        } else {
            onRefreshComplete();
        }
    }

    /**
     * Ends the running refresh and hides the loading indicator.
     */
    public final void onRefreshComplete() {
        mRefreshing = false;
        mHeaderLayout.setVisibility(View.GONE);
        mFooterLayout.setVisibility(View.GONE);
    }

    private void startRefresh(int direction) {
        mRefreshing = true;
        if (direction == PULL_START) {
            mHeaderLayout.setVisibility(View.VISIBLE);
            if (mOnRefreshListener != null) {
                mOnRefreshListener.onRefresh(this);
            }
            if (mOnRefreshListener2 != null) {
                mOnRefreshListener2.onPullDownToRefresh(this);
            }
        } else {
            mFooterLayout.setVisibility(View.VISIBLE);
            if (mOnRefreshListener2 != null) {
                mOnRefreshListener2.onPullUpToRefresh(this);
            } else if (mOnRefreshListener != null) {
                mOnRefreshListener.onRefresh(this);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (mRefreshing || mMode == Mode.DISABLED) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mPullDirection = PULL_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - mDownY;
                if (dy > mTouchSlop && mMode.canPullFromStart() && isReadyForPullStart()) {
                    mPullDirection = PULL_START;
                } else if (-dy > mTouchSlop && mMode.canPullFromEnd() && isReadyForPullEnd()) {
                    mPullDirection = PULL_END;
                }
                break;
            default:
                break;
        }
        return mPullDirection != PULL_NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mPullDirection == PULL_NONE) {
            return super.onTouchEvent(event);
        }
        float offset = (event.getY() - mDownY) / 2;
        if (mPullDirection == PULL_START) {
            offset = Math.max(offset, 0);
        } else {
            offset = Math.min(offset, 0);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                mRefreshableView.setTranslationY(offset);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mRefreshableView.setTranslationY(0);
                int direction = mPullDirection;
                mPullDirection = PULL_NONE;
                if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(offset) >= mPullThreshold) {
                    startRefresh(direction);
                }
                break;
            default:
                break;
        }
        return true;
    }
}
