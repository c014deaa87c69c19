package com.calnenix.android.toyoung.ui.time;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.calnenix.android.toyoung.R;

import java.util.LinkedList;
import java.util.List;

/**
 * 滚轮控件: a vertical wheel of items from a WheelViewAdapter. visibleItems items show at once,
 * the current one in the middle between two lines. Dragging or flinging turns the wheel; when it
 * stops it settles on the nearest item, which becomes the current item, and the scrolling
 * listeners are told it has finished.
 */
public class WheelView extends View {

    private static final int DEFAULT_VISIBLE_ITEMS = 5;
    /** Time to settle on the nearest item after a drag or fling, in ms. */
    private static final int JUSTIFY_DURATION = 200;
    private static final int FRAME_DELAY = 16;

    private WheelViewAdapter viewAdapter;
    private int currentItem = 0;
    private int visibleItems = DEFAULT_VISIBLE_ITEMS;
    private int itemHeight = 0;
    /**
     * How far the items are moved from the position where currentItem sits in the middle, in
     * pixels; positive is down. Kept within half an item: moving further makes the next item
     * current.
     */
    private int scrollingOffset = 0;

    /**
     * The item views, from the item above the top visible one to the item below the bottom one.
     * It is not attached to a window; it is measured, laid out and drawn by this view.
     */
    private final LinearLayout itemsLayout;
    /** Item index of itemsLayout's first child. */
    private int firstItem;
    private final List<View> recycledItems = new LinkedList<View>();
    private final List<View> recycledEmptyItems = new LinkedList<View>();

    private final List<OnWheelScrollListener> scrollingListeners = new LinkedList<OnWheelScrollListener>();
    private boolean isScrolling;
    private boolean justifying;

    private final GestureDetector gestureDetector;
    private final Scroller scroller;
    private int lastScrollY;
    private final Handler animationHandler = new Handler(Looper.getMainLooper());
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            resetItems();
        }

        @Override
        public void onInvalidated() {
            resetItems();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        scroller = new Scroller(context, new DecelerateInterpolator());
        gestureDetector = new GestureDetector(context, gestureListener);
        gestureDetector.setIsLongpressEnabled(false);
        linePaint.setColor(ContextCompat.getColor(context, R.color.header_color));
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics()));
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        if (this.viewAdapter != null) {
            this.viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        this.viewAdapter = viewAdapter;
        if (this.viewAdapter != null) {
            this.viewAdapter.registerDataSetObserver(dataObserver);
        }
        resetItems();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Shows the item at index in the middle at once, without turning; an index outside the
     * adapter's range is moved to the nearest end.
     */
    public void setCurrentItem(int index) {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        index = Math.max(0, Math.min(index, viewAdapter.getItemsCount() - 1));
        scrollingOffset = 0;
        if (index != currentItem) {
            currentItem = index;
            updateItems();
        }
        invalidate();
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    /**
     * Drops every item view (they may belong to another adapter or show old data) and builds them
     * again.
     */
    private void resetItems() {
        itemsLayout.removeAllViews();
        recycledItems.clear();
        recycledEmptyItems.clear();
        requestLayout();
        invalidate();
    }

    private boolean isValidItem(int index) {
        return viewAdapter != null && index >= 0 && index < viewAdapter.getItemsCount();
    }

    /**
     * Fills itemsLayout with the items around currentItem, reusing the views it held.
     */
    private void buildItems() {
        for (int i = 0; i < itemsLayout.getChildCount(); i++) {
            View view = itemsLayout.getChildAt(i);
            if (isValidItem(firstItem + i)) {
                recycledItems.add(view);
            } else {
                recycledEmptyItems.add(view);
            }
        }
        itemsLayout.removeAllViews();
        if (viewAdapter == null) {
            return;
        }
        int half = visibleItems / 2;
        firstItem = currentItem - half - 1;
        int lastItem = currentItem + half + 1;
        for (int index = firstItem; index <= lastItem; index++) {
            View view;
            if (isValidItem(index)) {
                view = viewAdapter.getItem(index, recycledItems.isEmpty() ? null : recycledItems.remove(0), itemsLayout);
            } else {
                view = viewAdapter.getEmptyItem(recycledEmptyItems.isEmpty() ? null : recycledEmptyItems.remove(0), itemsLayout);
            }
            itemsLayout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Measures and lays out itemsLayout at the given inner width (or its own width when 0), and
     * takes the item height from its first item.
     */
    private void layoutItems(int innerWidth) {
        int widthSpec = innerWidth > 0
                ? MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        itemsLayout.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        itemsLayout.layout(0, 0, itemsLayout.getMeasuredWidth(), itemsLayout.getMeasuredHeight());
        if (itemsLayout.getChildCount() > 0) {
            itemHeight = itemsLayout.getChildAt(0).getMeasuredHeight();
        }
    }

    private void updateItems() {
        buildItems();
        layoutItems(getWidth() - getPaddingLeft() - getPaddingRight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        buildItems();
        int paddingH = getPaddingLeft() + getPaddingRight();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        layoutItems(widthMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec) - paddingH : 0);
        int width = resolveSize(itemsLayout.getMeasuredWidth() + paddingH, widthMeasureSpec);
        int height = resolveSize(itemHeight * visibleItems + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        layoutItems(right - left - getPaddingLeft() - getPaddingRight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewAdapter == null || itemHeight == 0) {
            return;
        }
        int centerY = getHeight() / 2;
        int centerTop = centerY - itemHeight / 2;
        canvas.save();
        canvas.clipRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        canvas.translate(getPaddingLeft(), centerTop - (currentItem - firstItem) * itemHeight + scrollingOffset);
        itemsLayout.draw(canvas);
        canvas.restore();

        // The middle item sits between two lines.
        canvas.drawLine(0, centerTop, getWidth(), centerTop, linePaint);
        canvas.drawLine(0, centerTop + itemHeight, getWidth(), centerTop + itemHeight, linePaint);
    }

    /**
     * Moves the items by delta pixels (positive is down, which brings earlier items to the
     * middle). The wheel stops at the first and last items.
     */
    private void doScroll(int delta) {
        if (viewAdapter == null || itemHeight == 0) {
            return;
        }
        int count = viewAdapter.getItemsCount();
        scrollingOffset += delta;
        // Rounded to the nearest item: an offset of 60 with 40px items moves 2 items and leaves -20.
        int itemsMoved = (scrollingOffset + (scrollingOffset > 0 ? itemHeight / 2 : -itemHeight / 2)) / itemHeight;
        int item = currentItem - itemsMoved;
        int offset = scrollingOffset - itemsMoved * itemHeight;
        if (item <= 0 && (item < 0 || offset > 0)) {
            item = 0;
            offset = 0;
            scroller.forceFinished(true);
        } else if (item >= count - 1 && (item > count - 1 || offset < 0)) {
            item = Math.max(count - 1, 0);
            offset = 0;
            scroller.forceFinished(true);
        }
        scrollingOffset = offset;
        if (item != currentItem) {
            currentItem = item;
            updateItems();
        }
        invalidate();
    }

    private final Runnable scrollTick = new Runnable() {
        @Override
        public void run() {
            boolean more = scroller.computeScrollOffset();
            int currY = scroller.getCurrY();
            int delta = currY - lastScrollY;
            lastScrollY = currY;
            if (delta != 0) {
                doScroll(delta);
            }
            if (more && !scroller.isFinished()) {
                animationHandler.postDelayed(this, FRAME_DELAY);
            } else if (!justifying) {
                justify();
            } else {
                finishScrolling();
            }
        }
    };

    private void startScrolling() {
        if (!isScrolling) {
            isScrolling = true;
            for (OnWheelScrollListener listener : scrollingListeners) {
                listener.onScrollingStarted(this);
            }
        }
    }

    /**
     * Turns the wheel the rest of the way to the nearest item, then finishes.
     */
    private void justify() {
        animationHandler.removeCallbacks(scrollTick);
        if (scrollingOffset != 0) {
            justifying = true;
            lastScrollY = 0;
            scroller.startScroll(0, 0, 0, -scrollingOffset, JUSTIFY_DURATION);
            animationHandler.post(scrollTick);
        } else {
            finishScrolling();
        }
    }

    private void finishScrolling() {
        justifying = false;
        if (isScrolling) {
            isScrolling = false;
            for (OnWheelScrollListener listener : scrollingListeners) {
                listener.onScrollingFinished(this);
            }
        }
        invalidate();
    }

    private final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            // A touch stops the wheel where it is.
            scroller.forceFinished(true);
            animationHandler.removeCallbacks(scrollTick);
            justifying = false;
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            startScrolling();
            doScroll((int) -distanceY);
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            startScrolling();
            lastScrollY = 0;
            scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -Integer.MAX_VALUE, Integer.MAX_VALUE);
            animationHandler.post(scrollTick);
            return true;
        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || viewAdapter == null) {
            return true;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
            // Keeps a scrolling parent from taking the drag.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        gestureDetector.onTouchEvent(event);
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            // Not flung (a fling settles when it ends): settle on the nearest item now.
            justify();
        }
        return true;
    }
}
