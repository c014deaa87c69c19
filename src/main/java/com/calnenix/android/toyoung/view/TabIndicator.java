package com.calnenix.android.toyoung.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.calnenix.android.toyoung.R;

/**
 * A strip under a row of equal-width tabs. It draws a bar under the tab of the ViewPager's current
 * page and slides it along while the pager scrolls.
 */
public class TabIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private ViewPager viewPager;

    /**
     * Width of the bar in pixels, centred in its tab. 0 makes it as wide as the tab.
     */
    private int lineWidth;

    private int position;

    private float positionOffset;

    public TabIndicator(Context context) {
        super(context);
        paint.setColor(ContextCompat.getColor(context, R.color.header_color));
    }

    public TabIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(ContextCompat.getColor(context, R.color.header_color));
    }

    /**
     * @param colorRes a color resource id
     * @param width    the bar width in pixels
     */
    public void setPaintSelectColor(int colorRes, int width) {
        paint.setColor(ContextCompat.getColor(getContext(), colorRes));
        lineWidth = width;
        invalidate();
    }

    /**
     * Follows the pager's scrolling. The pager must already have its adapter, whose page count is
     * the number of tabs.
     */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        position = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                TabIndicator.this.position = position;
                TabIndicator.this.positionOffset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                // setCurrentItem without smooth scrolling may report no scroll at all.
                TabIndicator.this.position = position;
                TabIndicator.this.positionOffset = 0;
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing to draw until setViewPager has run.
        if (viewPager == null) {
            return;
        }
        float tabWidth = (float) getWidth() / viewPager.getAdapter().getCount();
        float width = lineWidth > 0 && lineWidth < tabWidth ? lineWidth : tabWidth;
        float left = (position + positionOffset) * tabWidth + (tabWidth - width) / 2;
        canvas.drawRect(left, 0, left + width, getHeight(), paint);
    }
}
