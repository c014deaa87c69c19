package com.calnenix.android.toyoung.util;

import android.support.v4.view.ViewPager;

/**
 * A ViewPager.OnPageChangeListener that does nothing, so a listener overrides only the callback
 * it needs (usually onPageSelected).
 */
public class SimpleViewPagerListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
