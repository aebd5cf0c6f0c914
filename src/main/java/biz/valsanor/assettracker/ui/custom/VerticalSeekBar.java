/*
 * Shows a seek bar vertically by swapping width and height in the measure and size callbacks and
 * rotating the canvas before the base class draws. Touch Y positions are mapped to progress, with
 * the top of the view giving the maximum.
 */
package biz.valsanor.assettracker.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

public class VerticalSeekBar extends AppCompatSeekBar {

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        // Passing h and w swapped makes the base class lay out its track as if horizontal, along
        // the view's real height.
        super.onSizeChanged(h, w, oldH, oldW);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The base class measures with the specs swapped, and the result is then swapped back, so
        // the view reserves tall, narrow space.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onDraw(Canvas c) {
        // Rotating by -90 degrees and then shifting by -height puts the horizontal drawing inside
        // the vertical bounds, with progress growing upward.
        c.rotate(-90);
        c.translate(-getHeight(), 0);

        super.onDraw(c);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
                // For example, with max 100 and height 400, a touch at y = 100 gives 100 - 25 =
                // 75. A touch above the top or below the bottom gives a value outside the range,
                // which setProgress clamps.
                int pro = getMax() - (int) (getMax() * event.getY() / getHeight());
                setProgress(pro);
                Log.i("Progress", getProgress() + "");
                // Re-running the swapped size handling with the current size makes the base class
                // reposition the thumb for the new progress.
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                break;

            case MotionEvent.ACTION_CANCEL:
                break;
        }
        // While enabled, every touch event is consumed, including cancel, which changes nothing.
        return true;
    }
}
