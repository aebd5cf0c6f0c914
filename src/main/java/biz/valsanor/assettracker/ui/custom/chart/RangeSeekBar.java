/*
 * Draws a track with two circular thumbs and a highlighted span between them, mapping values
 * linearly from min to max onto the padded width. setRange and setProgress clamp both thumbs so
 * that left stays at least minInterval below right. Touches pick the nearer thumb on down, snap it
 * to steps while moving and release it on up or cancel. Each change invalidates the view and
 * reports to the listener, flagged true when a drag caused it. The nested SeekBar holds each
 * thumb's progress and indicator settings and redraws the owner when they change.
 */
package biz.valsanor.assettracker.ui.custom.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import biz.valsanor.assettracker.R;

import java.text.DecimalFormat;

/**
 * A horizontal bar with two thumbs selecting a range between min and max. Values move in steps of
 * minInterval, which is also the smallest distance kept between the thumbs. Each thumb shows its
 * indicator text above it.
 */
public class RangeSeekBar extends View {

    /**
     * One thumb of the bar.
     */
    public static class SeekBar {
        private final RangeSeekBar bar;
        /**
         * Written directly by the outer view, which clamps it; code outside changes it through
         * setProgress.
         */
        private float progress;
        private String indicatorText;
        private DecimalFormat indicatorFormat;
        private int indicatorPaddingLeft;
        private int indicatorPaddingRight;

        SeekBar(RangeSeekBar bar) {
            this.bar = bar;
        }

        public float getProgress() {
            return progress;
        }

        /**
         * Text shown above the thumb; null shows the progress value.
         */
        public void setIndicatorText(String indicatorText) {
            this.indicatorText = indicatorText;
            bar.invalidate();
        }

        public void setIndicatorTextDecimalFormat(String pattern) {
            indicatorFormat = new DecimalFormat(pattern);
            bar.invalidate();
        }

        public void setIndicatorPaddingLeft(int padding) {
            indicatorPaddingLeft = padding;
            bar.invalidate();
        }

        public void setIndicatorPaddingRight(int padding) {
            indicatorPaddingRight = padding;
            bar.invalidate();
        }

        String text() {
            if (indicatorText != null) {
                return indicatorText;
            }
            // Explicit text wins; otherwise a format such as pattern "0" shows 42.6 as 43, and
            // without a format the raw float 42.6 is shown.
            return indicatorFormat != null ? indicatorFormat.format(progress) : String.valueOf(progress);
        }
    }

    private final SeekBar leftSeekBar = new SeekBar(this);
    private final SeekBar rightSeekBar = new SeekBar(this);
    private float min = 0f;
    private float max = 100f;
    private float minInterval = 0f;
    private OnRangeChangedListener listener;
    /**
     * The thumb held by the current gesture, null between gestures; MOVE events are ignored while
     * it is null.
     */
    private SeekBar dragged;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Thumb radius in pixels, 10 dp, for example 30 px at density 3; the track is inset by it at
     * both ends so the thumbs stay inside the view.
     */
    private final float thumbRadius;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 10 * density;
        trackPaint.setColor(ContextCompat.getColor(context, R.color.light_gray));
        trackPaint.setStrokeWidth(4 * density);
        rangePaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        rangePaint.setStrokeWidth(4 * density);
        textPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimaryText));
        // scaledDensity makes the label follow the user's font size setting.
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Starts the right thumb at the default max of 100, so the first range spans the whole
        // bar.
        rightSeekBar.progress = max;
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    public SeekBar getRightSeekBar() {
        return rightSeekBar;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public void setRange(float min, float max, float minInterval) {
        this.min = min;
        this.max = max;
        this.minInterval = minInterval;
        // Re-clamps the current thumbs into the new range: left 20 and right 90 with setRange(0,
        // 50, 10) become 20 and 50.
        setProgress(leftSeekBar.progress, rightSeekBar.progress);
    }

    public void setProgress(float left, float right) {
        // Left is clamped first into [min, max - minInterval], then right into [left +
        // minInterval, max]; with 0 to 100 and an interval of 10, setProgress(95, 50) gives left
        // 90 and right 100.
        leftSeekBar.progress = Math.max(min, Math.min(left, max - minInterval));
        rightSeekBar.progress = Math.min(max, Math.max(right, leftSeekBar.progress + minInterval));
        invalidate();
        if (listener != null) {
            // false marks a change made in code rather than by a drag.
            listener.onRangeChanged(this, leftSeekBar.progress, rightSeekBar.progress, false);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height fits the label at 1.5 text sizes plus the thumb's diameter and the vertical
        // padding; width takes the size the parent's spec offers.
        int height = (int) (textPaint.getTextSize() * 1.5f + thumbRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private float left() {
        return getPaddingLeft() + thumbRadius;
    }

    private float width() {
        // Kept at least 1, so the division in moveTo never divides by zero before layout.
        return Math.max(1f, getWidth() - getPaddingRight() - thumbRadius - left());
    }

    private float xOf(float value) {
        // With min 0, max 100, left 30 and width 300, the value 50 lands at x 180; a zero-span
        // range puts both thumbs at the left end.
        return left() + (max > min ? (value - min) / (max - min) : 0f) * width();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Track and thumbs sit one radius above the bottom padding, and the labels half a text
        // size above the thumbs' top.
        float y = getHeight() - getPaddingBottom() - thumbRadius;
        float leftX = xOf(leftSeekBar.progress);
        float rightX = xOf(rightSeekBar.progress);
        canvas.drawLine(left(), y, left() + width(), y, trackPaint);
        canvas.drawLine(leftX, y, rightX, y, rangePaint);
        canvas.drawCircle(leftX, y, thumbRadius, rangePaint);
        canvas.drawCircle(rightX, y, thumbRadius, rangePaint);
        float textY = y - thumbRadius - textPaint.getTextSize() * 0.5f;
        // The indicator padding shifts the centred label by half the difference, so left 20 and
        // right 0 move it 10 px to the right.
        canvas.drawText(leftSeekBar.text(),
                leftX + (leftSeekBar.indicatorPaddingLeft - leftSeekBar.indicatorPaddingRight) / 2f, textY, textPaint);
        canvas.drawText(rightSeekBar.text(),
                rightX + (rightSeekBar.indicatorPaddingLeft - rightSeekBar.indicatorPaddingRight) / 2f, textY, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // On down the nearer thumb is chosen, and the left one wins a tie.
                dragged = Math.abs(event.getX() - xOf(leftSeekBar.progress))
                        <= Math.abs(event.getX() - xOf(rightSeekBar.progress)) ? leftSeekBar : rightSeekBar;
                // Stops a scrolling parent from taking over the gesture while a thumb is dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this, dragged == leftSeekBar);
                }
                // The chosen thumb jumps to the touch point at once, so a single tap moves it.
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragged != null) {
                    moveTo(event.getX());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragged != null) {
                    // Read before dragged is cleared, so the listener learns which thumb was
                    // released.
                    boolean isLeft = dragged == leftSeekBar;
                    dragged = null;
                    if (listener != null) {
                        listener.onStopTrackingTouch(this, isLeft);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Moves the dragged thumb to the step nearest x, keeping minInterval to the other thumb.
     */
    private void moveTo(float x) {
        // Inverse of xOf: x 180 with left 30 and width 300 over 0 to 100 gives 50.
        float value = min + (x - left()) / width() * (max - min);
        if (minInterval > 0) {
            // Snaps to the nearest multiple of minInterval counted from min; with an interval of
            // 10, 47 becomes 50 and 44 becomes 40.
            value = min + Math.round((value - min) / minInterval) * minInterval;
        }
        if (dragged == leftSeekBar) {
            // Each thumb is clamped against the other's current value, so it stops minInterval
            // short of it.
            leftSeekBar.progress = Math.max(min, Math.min(value, rightSeekBar.progress - minInterval));
        } else {
            rightSeekBar.progress = Math.min(max, Math.max(value, leftSeekBar.progress + minInterval));
        }
        invalidate();
        if (listener != null) {
            // true marks a change made by the user's drag.
            listener.onRangeChanged(this, leftSeekBar.progress, rightSeekBar.progress, true);
        }
    }
}
