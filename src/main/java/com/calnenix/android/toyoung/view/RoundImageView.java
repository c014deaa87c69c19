/*
 * Each draw rebuilds a rounded-rectangle path at the view's current size and clips the canvas to
 * it before the ImageView draws.
 */
package com.calnenix.android.toyoung.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.calnenix.android.toyoung.util.AndroidUtil;

/**
 * An ImageView whose image is clipped to a rectangle with 5dp rounded corners.
 */
public class RoundImageView extends ImageView {

    /**
     * Reset and refilled on every draw, so onDraw allocates nothing.
     */
    private final Path clipPath = new Path();

    private final RectF rect = new RectF();

    private float radius;

    public RoundImageView(Context context) {
        super(context);
        radius = AndroidUtil.dip2px(context, 5);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = AndroidUtil.dip2px(context, 5);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        // Equal x and y radii make each corner a quarter circle.
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // The save and restore keep the clip from affecting anything drawn on this canvas
        // afterwards.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
