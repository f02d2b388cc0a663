package com.app.lhcs.app.view.popuwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import razerdp.basepopup.BasePopupWindow;

/**
 * A BasePopup window built from a ready content view, in the style of the framework's
 * CustomPopupWindow builder. Width and height either wrap the content or match the parent; shown
 * with showPopupWindow(anchor) it opens below the anchor view.
 */
public class MyCustomPopupWindow extends BasePopupWindow {

    private final View mContentView;

    private MyCustomPopupWindow(Context context, Builder builder) {
        super(context);
        if (builder.contentView == null) {
            throw new IllegalStateException("contentView cannot be null");
        }
        mContentView = builder.contentView;
        setContentView(mContentView);
        setWidth(builder.isWithWrap ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(builder.isHightWrap ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT);
        setPopupGravity(Gravity.BOTTOM);
        // The listener prepares the content view once, when the window is built.
        if (builder.listener != null) {
            builder.listener.initPopupView(mContentView);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    public interface CustomPopupWindowListener {
        void initPopupView(View contentView);
    }

    public static final class Builder {
        private View contentView;
        private boolean isWithWrap;
        private boolean isHightWrap;
        private CustomPopupWindowListener listener;

        private Builder() {
        }

        public Builder contentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        /** true: the width wraps the content; false (default): it matches the parent. */
        public Builder isWithWrap(boolean isWithWrap) {
            this.isWithWrap = isWithWrap;
            return this;
        }

        /** true: the height wraps the content; false (default): it matches the parent. */
        public Builder isHightWrap(boolean isHightWrap) {
            this.isHightWrap = isHightWrap;
            return this;
        }

        public Builder customListener(CustomPopupWindowListener listener) {
            this.listener = listener;
            return this;
        }

        /** The context should be the hosting activity. */
        public MyCustomPopupWindow build(Context context) {
            return new MyCustomPopupWindow(context, this);
        }
    }
}
