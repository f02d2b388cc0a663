/*
 * Shows a wrap-content popup holding a given content view at a chosen spot around an anchor view.
 * Builder.build stores the context and content view, and setOutsideTouchDismiss sets one flag.
 * createPopupWindow applies that flag to focus and to outside touches, and gives the window a
 * transparent background. showAtAnchorView measures the content at its natural size and turns the
 * two placement codes into offsets. showAsDropDown then applies them from the anchor's bottom-left
 * corner. Nothing is shown while the context is an Activity that is finishing.
 */
package com.app.lhcs.app.view.popuwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A PopupWindow shown next to an anchor view (the share menu of the detail screens).
 * showAtAnchorView(anchor, verticalPosition, horizontalPosition) places it
 * vertically: 0 centred on the anchor, 1 above, 2 below, 3 top edges aligned, 4 bottom edges aligned;
 * horizontally: 0 centred, 1 left of the anchor, 2 right of it, 3 left edges aligned, 4 right edges aligned.
 */
public class SmartPopupWindow extends PopupWindow {

    public static final int VERTICAL_CENTER = 0;
    public static final int VERTICAL_ABOVE = 1;
    public static final int VERTICAL_BELOW = 2;
    public static final int VERTICAL_ALIGN_TOP = 3;
    public static final int VERTICAL_ALIGN_BOTTOM = 4;

    public static final int HORIZONTAL_CENTER = 0;
    public static final int HORIZONTAL_LEFT = 1;
    public static final int HORIZONTAL_RIGHT = 2;
    public static final int HORIZONTAL_ALIGN_LEFT = 3;
    public static final int HORIZONTAL_ALIGN_RIGHT = 4;

    /**
     * Read only by the finishing check in showAtAnchorView.
     */
    private final Context mContext;

    /**
     * Private, so a window can only be made through Builder.createPopupWindow.
     */
    private SmartPopupWindow(Context context, View contentView, int width, int height) {
        super(contentView, width, height);
        mContext = context;
    }

    public void showAtAnchorView(View anchor, int verticalPosition, int horizontalPosition) {
        // Skips showing when the activity is finishing, because adding a window to an activity
        // that is going away can fail.
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        View content = getContentView();
        // UNSPECIFIED lets the WRAP_CONTENT content report its natural size before it has ever
        // been laid out, so w and h are real values rather than 0.
        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        int x;
        // Example with an anchor 100 wide and content 60 wide: centre gives 20, ALIGN_RIGHT gives
        // 40 and LEFT gives -60. Any unknown code falls back to centring.
        switch (horizontalPosition) {
            case HORIZONTAL_LEFT:
                x = -w;
                break;
            case HORIZONTAL_RIGHT:
                x = anchor.getWidth();
                break;
            case HORIZONTAL_ALIGN_LEFT:
                x = 0;
                break;
            case HORIZONTAL_ALIGN_RIGHT:
                x = anchor.getWidth() - w;
                break;
            default:
                x = (anchor.getWidth() - w) / 2;
                break;
        }
        // showAsDropDown measures from the anchor's bottom edge.
        int y;
        // Example with an anchor 50 high and content 30 high: ABOVE gives -80, ALIGN_TOP -50 and
        // ALIGN_BOTTOM -30. The centre case gives -40, so the popup spans -40 to -10 around the
        // anchor's middle at -25.
        switch (verticalPosition) {
            case VERTICAL_ABOVE:
                y = -(anchor.getHeight() + h);
                break;
            case VERTICAL_BELOW:
                y = 0;
                break;
            case VERTICAL_ALIGN_TOP:
                y = -anchor.getHeight();
                break;
            case VERTICAL_ALIGN_BOTTOM:
                y = -h;
                break;
            default:
                y = -(anchor.getHeight() + h) / 2;
                break;
        }
        showAsDropDown(anchor, x, y);
    }

    public static final class Builder {
        private final Context mContext;
        private final View mContentView;
        private boolean mOutsideTouchDismiss = true;

        private Builder(Context context, View contentView) {
            mContext = context;
            mContentView = contentView;
        }

        public static Builder build(Context context, View contentView) {
            return new Builder(context, contentView);
        }

        /** true: a touch outside the window (or back) closes it. */
        public Builder setOutsideTouchDismiss(boolean dismiss) {
            mOutsideTouchDismiss = dismiss;
            return this;
        }

        public SmartPopupWindow createPopupWindow() {
            SmartPopupWindow window = new SmartPopupWindow(mContext, mContentView,
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Focus lets the back key reach the window, and outside-touchable lets outside taps
            // dismiss it; one flag sets both.
            window.setFocusable(mOutsideTouchDismiss);
            window.setOutsideTouchable(mOutsideTouchDismiss);
            // A background is needed for outside touches and back to reach the window.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            return window;
        }
    }
}
