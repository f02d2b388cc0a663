/*
 * Paints a bitmap through a BitmapShader onto a circle or a rounded rectangle that fills the
 * drawable's bounds. onBoundsChange records the bounds, recomputes the corner radius and sets the
 * shader matrix that scales and centres the bitmap to cover them. draw then fills the chosen shape
 * with that paint. A null bitmap gives no shader, nothing drawn and no intrinsic size.
 */
package com.app.lhcs.app.view;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * Draws a bitmap cropped to a circle (TYPE_CIRCLE) or to a rounded rectangle (TYPE_ROUND), scaled
 * to cover the bounds; used as the round placeholder of avatars.
 */
public class RoundCircleDrawable extends Drawable {

    public enum Type {
        TYPE_CIRCLE,
        TYPE_ROUND
    }

    private final Bitmap mBitmap;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final Matrix mMatrix = new Matrix();
    /**
     * Rounded rectangle unless setType picks the circle.
     */
    private Type mType = Type.TYPE_ROUND;
    private float mRadius;

    public RoundCircleDrawable(Bitmap bitmap) {
        mBitmap = bitmap;
        if (bitmap != null) {
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            mPaint.setShader(shader);
            // Provisional radius of an eighth of the bitmap's shorter side; onBoundsChange
            // replaces it with one taken from the bounds.
            mRadius = Math.min(bitmap.getWidth(), bitmap.getHeight()) / 8f;
        }
    }

    public void setType(Type type) {
        mType = type;
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        mRect.set(bounds);
        mRadius = Math.min(bounds.width(), bounds.height()) / 8f;
        if (mBitmap != null && mPaint.getShader() != null && mBitmap.getWidth() > 0 && mBitmap.getHeight() > 0) {
            // The larger ratio makes the bitmap cover the bounds and crops the overflow; with 100
            // x 100 bounds and a 200 x 100 bitmap the scale is max(0.5, 1) = 1 and the x shift
            // below is (100 - 200) / 2 = -50, so the middle half shows.
            float scale = Math.max(bounds.width() / (float) mBitmap.getWidth(), bounds.height() / (float) mBitmap.getHeight());
            mMatrix.setScale(scale, scale);
            mMatrix.postTranslate(bounds.left + (bounds.width() - mBitmap.getWidth() * scale) / 2f,
                    bounds.top + (bounds.height() - mBitmap.getHeight() * scale) / 2f);
            mPaint.getShader().setLocalMatrix(mMatrix);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (mBitmap == null) {
            return;
        }
        if (mType == Type.TYPE_CIRCLE) {
            // Half the shorter side, so the circle stays inside non-square bounds.
            float r = Math.min(mRect.width(), mRect.height()) / 2f;
            canvas.drawCircle(mRect.centerX(), mRect.centerY(), r, mPaint);
        } else {
            canvas.drawRoundRect(mRect, mRadius, mRadius, mPaint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return mBitmap == null ? -1 : mBitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return mBitmap == null ? -1 : mBitmap.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Translucent because the area outside the circle or the rounded corners stays
        // transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
