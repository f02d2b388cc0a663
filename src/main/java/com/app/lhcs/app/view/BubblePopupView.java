package com.app.lhcs.app.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * A dark rounded bubble with a row of actions (e.g. "引用" / "复制"), shown over a long-pressed
 * view: above the touch point (or above the view's centre when the touch location is not used),
 * and below it when there is less than the reversal height of room above.
 */
public class BubblePopupView {

    /** What the bubble reports to its caller. */
    public interface PopupListListener {
        /**
         * Called before the bubble shows; false keeps it hidden.
         *
         * @param adapterView     the parent of the pressed view (the row), or the view itself
         * @param contextView     the pressed view
         * @param contextPosition the caller's position (e.g. the adapter position)
         */
        boolean showPopupList(View adapterView, View contextView, int contextPosition);

        /** position is the index of the tapped action in the list shown. */
        void onPopupListClick(View contextView, int contextPosition, int position);

        /** The bubble closed, by a tap on an action or outside it. */
        void onPopupListDiss();
    }

    private final Context mContext;
    private boolean mShowTouchLocation = true;
    /** Room needed above the anchor point, in dp, before the bubble flips below it. */
    private float mReversalHeight;
    private PopupWindow mPopupWindow;

    public BubblePopupView(Context context) {
        this.mContext = context;
    }

    /** true: the bubble points at the touch location; false: at the pressed view's top centre. */
    public void setShowTouchLocation(boolean showTouchLocation) {
        this.mShowTouchLocation = showTouchLocation;
    }

    public void setmReversalHeight(float reversalHeight) {
        this.mReversalHeight = reversalHeight;
    }

    public void showPopupListWindow(final View anchorView, final int contextPosition, float rawX, float rawY,
                                    List<String> popupItemList, final PopupListListener listener) {
        if (anchorView == null || popupItemList == null || popupItemList.isEmpty()) {
            return;
        }
        ViewParent parent = anchorView.getParent();
        View adapterView = parent instanceof View ? (View) parent : anchorView;
        if (listener != null && !listener.showPopupList(adapterView, anchorView, contextPosition)) {
            return;
        }
        dismiss();

        LinearLayout content = new LinearLayout(mContext);
        content.setOrientation(LinearLayout.HORIZONTAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#E6333333"));
        background.setCornerRadius(dp(6));
        content.setBackground(background);
        for (int i = 0; i < popupItemList.size(); i++) {
            if (i > 0) {
                View divider = new View(mContext);
                divider.setBackgroundColor(Color.parseColor("#66FFFFFF"));
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(Math.max(1, (int) dp(0.5f)),
                        ViewGroup.LayoutParams.MATCH_PARENT);
                lp.topMargin = (int) dp(8);
                lp.bottomMargin = (int) dp(8);
                content.addView(divider, lp);
            }
            TextView item = new TextView(mContext);
            item.setText(popupItemList.get(i));
            item.setTextColor(Color.WHITE);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            item.setGravity(Gravity.CENTER);
            int h = (int) dp(14);
            int v = (int) dp(9);
            item.setPadding(h, v, h, v);
            final int position = i;
            item.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onPopupListClick(anchorView, contextPosition, position);
                }
                dismiss();
            });
            content.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();

        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        float pointX = mShowTouchLocation ? rawX : location[0] + anchorView.getWidth() / 2f;
        float pointY = mShowTouchLocation ? rawY : location[1];
        // A touch that was never recorded (0, 0) falls back to the view's top centre.
        if (pointX <= 0 && pointY <= 0) {
            pointX = location[0] + anchorView.getWidth() / 2f;
            pointY = location[1];
        }
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        int gap = (int) dp(6);
        int x = (int) (pointX - width / 2f);
        x = Math.max(gap, Math.min(x, dm.widthPixels - width - gap));
        int y = (int) (pointY - height - gap);
        if (pointY - height - gap < dp(mReversalHeight)) {
            // Not enough room above: below the touch, or below the view.
            y = (int) (mShowTouchLocation ? pointY + gap : location[1] + anchorView.getHeight() + gap);
        }

        mPopupWindow = new PopupWindow(content, width, height, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(() -> {
            mPopupWindow = null;
            if (listener != null) {
                listener.onPopupListDiss();
            }
        });
        mPopupWindow.showAtLocation(anchorView, Gravity.TOP | Gravity.START, x, y);
    }

    public void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics());
    }
}
