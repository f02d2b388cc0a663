// Stand-in for AgentWeb 4.x (com.just.agentweb): builds the page's views: a FrameLayout holding the
// WebView and, on top, a thin progress bar (the indicator) that follows the loading progress.
package com.just.agentweb;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

public class WebCreator {

    private static final int INDICATOR_COLOR = Color.rgb(26, 173, 25);
    private static final int INDICATOR_HEIGHT_DP = 2;

    private final FrameLayout mParentLayout;
    private final WebView mWebView;
    private final Indicator mIndicator;

    WebCreator(Context context) {
        mParentLayout = new FrameLayout(context);
        mWebView = new WebView(context);
        mParentLayout.addView(mWebView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndicator = new Indicator(context, INDICATOR_COLOR);
        int height = Math.max(1, Math.round(INDICATOR_HEIGHT_DP * context.getResources().getDisplayMetrics().density));
        mParentLayout.addView(mIndicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    public WebView getWebView() {
        return mWebView;
    }

    public FrameLayout getWebParentLayout() {
        return mParentLayout;
    }

    /** Loading progress 0-100; the indicator hides at 100. */
    void setProgress(int progress) {
        mIndicator.setProgress(progress);
    }

    private static final class Indicator extends View {

        private final Paint mPaint = new Paint();
        private int mProgress;

        Indicator(Context context, int color) {
            super(context);
            mPaint.setColor(color);
            setVisibility(GONE);
        }

        /**
         * In this stub the bar jumps straight to the new width and disappears as soon as progress
         * reaches 100; AgentWeb's own indicator animates toward the progress and fades out when
         * loading ends.
         */
        void setProgress(int progress) {
            mProgress = Math.max(0, Math.min(100, progress));
            setVisibility(mProgress >= 100 ? GONE : VISIBLE);
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawRect(0, 0, getWidth() * mProgress / 100f, getHeight(), mPaint);
        }
    }
}
