package com.calnenix.android.toyoung.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.calnenix.android.toyoung.util.AndroidUtil;

/**
 * An ImageView for the wide cover images of welfare items and activities. The image is clipped to
 * a rectangle with 8dp rounded corners.
 */
public class RoundedImageView extends ImageView {

    private final Path clipPath = new Path();

    private final RectF rect = new RectF();

    private float radius;

    public RoundedImageView(Context context) {
        super(context);
        radius = AndroidUtil.dip2px(context, 8);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = AndroidUtil.dip2px(context, 8);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
