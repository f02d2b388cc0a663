package com.app.lhcs.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A round text button with a progress ring: the splash screen's "跳过" countdown. The ring runs
 * from full to empty over {@link #setTimeMillis(long)} once {@link #reStart()} is called; the text
 * is set by the caller.
 */
public class CircleTextProgressbar extends AppCompatTextView {

    /** Redraws per second while the ring runs. */
    private static final long FRAME_MS = 50;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArcRect = new RectF();

    private int mInCircleColor = Color.TRANSPARENT;
    private int mOutLineColor = Color.GRAY;
    private int mOutLineWidth = 2;
    private int mProgressLineColor = Color.parseColor("#E63B0D");
    private int mProgressLineWidth = 8;

    private long mTimeMillis = 3000;
    private long mStartTime;
    /** 100 = full ring, 0 = empty. */
    private int mProgress = 100;
    private boolean mRunning;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            removeCallbacks(this);
            long elapsed = SystemClock.uptimeMillis() - mStartTime;
            if (elapsed >= mTimeMillis) {
                mProgress = 0;
                mRunning = false;
            } else {
                mProgress = (int) (100 - elapsed * 100 / mTimeMillis);
                postDelayed(this, FRAME_MS);
            }
            invalidate();
        }
    };

    public CircleTextProgressbar(Context context) {
        this(context, null);
    }

    public CircleTextProgressbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleTextProgressbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
    }

    /** How long the ring takes to run out, in milliseconds. */
    public void setTimeMillis(long timeMillis) {
        this.mTimeMillis = Math.max(1, timeMillis);
    }

    /** The fill inside the ring. */
    public void setInCircleColor(int color) {
        this.mInCircleColor = color;
        invalidate();
    }

    /** The thin ring under the progress ring. */
    public void setOutLineColor(int color) {
        this.mOutLineColor = color;
        invalidate();
    }

    /** The width of the progress ring, in pixels. */
    public void setProgressLineWidth(int width) {
        this.mProgressLineWidth = width;
        invalidate();
    }

    /** Fills the ring again and starts running it down. */
    public void reStart() {
        mStartTime = SystemClock.uptimeMillis();
        mProgress = 100;
        mRunning = true;
        removeCallbacks(mTick);
        post(mTick);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRunning) {
            post(mTick);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Round: the larger side decides.
        int size = Math.max(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float outer = size / 2f;

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mInCircleColor);
        canvas.drawCircle(cx, cy, outer - mProgressLineWidth, mPaint);

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mOutLineWidth);
        mPaint.setColor(mOutLineColor);
        canvas.drawCircle(cx, cy, outer - mProgressLineWidth - mOutLineWidth / 2f, mPaint);

        float half = mProgressLineWidth / 2f;
        mArcRect.set(cx - outer + half, cy - outer + half, cx + outer - half, cy + outer - half);
        mPaint.setStrokeWidth(mProgressLineWidth);
        mPaint.setColor(mProgressLineColor);
        canvas.drawArc(mArcRect, -90, 360f * mProgress / 100, false, mPaint);

        super.onDraw(canvas);
    }
}
