/*
 * Draws a full grey ring and, on top of it, a primary-coloured arc that sweeps progress/100 of a
 * turn from the top. setProgress stores the clamped value and asks for a redraw. onDraw works out
 * the bounds from the current view size on each draw.
 */
package br.com.ralretec.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import br.com.ralretec.android.R;

/**
 * Ring that shows a percentage (0 to 100) as an arc, starting at the top and running clockwise.
 */
public class CircleProgressBar extends View {

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBounds = new RectF();
    private float mProgress = 0f;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 8 dp in pixels: at density 2 it is 16 px. Both paints share it, so the arc
        // covers the track exactly.
        float stroke = 8 * getResources().getDisplayMetrics().density;
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeWidth(stroke);
        mTrackPaint.setColor(ContextCompat.getColor(context, R.color.grey_disabled));
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(stroke);
        mProgressPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    /**
     * Values outside 0..100 are clamped.
     */
    public void setProgress(float progress) {
        mProgress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    public float getProgress() {
        return mProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the stroke is inset on each side so the whole stroke stays inside the view. A 100
        // px view with a 16 px stroke gets bounds from 8 to 92.
        float inset = mTrackPaint.getStrokeWidth() / 2;
        mBounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(mBounds, mTrackPaint);
        // Progress 25 sweeps 90 degrees, from -90 (the top) to 0 (the right). A view that is not
        // square draws an ellipse.
        canvas.drawArc(mBounds, -90f, 360f * mProgress / 100f, false, mProgressPaint);
    }
}
