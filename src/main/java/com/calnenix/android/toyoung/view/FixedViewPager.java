package com.calnenix.android.toyoung.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.calnenix.android.toyoung.util.SimpleViewPagerListener;

/**
 * The ViewPager of the tabbed screens (home, canteen, messages, fans and follows). Its page
 * listener is added next to the TabIndicator's, so both see every page change.
 */
public class FixedViewPager extends ViewPager {

    public FixedViewPager(Context context) {
        super(context);
    }

    public FixedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPagerLintener(SimpleViewPagerListener listener) {
        addOnPageChangeListener(listener);
    }
}
