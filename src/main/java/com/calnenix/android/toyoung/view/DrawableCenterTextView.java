package com.calnenix.android.toyoung.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A TextView that centres its left drawable and its text together, as one block, instead of
 * keeping the drawable at the left edge. Used for the like and collect counts of a home item.
 */
public class DrawableCenterTextView extends TextView {

    public DrawableCenterTextView(Context context) {
        super(context);
        // The block is laid out from the left and then moved to the centre in onDraw.
        setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        if (left != null) {
            float bodyWidth = getPaint().measureText(getText().toString())
                    + getCompoundDrawablePadding() + left.getBounds().width();
            float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            canvas.save();
            canvas.translate((contentWidth - bodyWidth) / 2, 0);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
