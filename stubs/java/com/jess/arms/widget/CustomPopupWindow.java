// Stand-in for MVPArms (com.jess.arms): CustomPopupWindow, an android.widget.PopupWindow built from a content view.
package com.jess.arms.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.utils.Preconditions;

/**
 * Built with {@link #builder()}: the content view is sized to wrap its content
 * ({@code isWrap(true)}) or to match the parent; it is focusable and closes on an outside
 * touch. The listener sets up the content view once, when the window is built. Show it with
 * the PopupWindow methods (showAsDropDown, showAtLocation).
 */
public class CustomPopupWindow extends PopupWindow {
    private final View mContentView;

    protected CustomPopupWindow(Builder builder) {
        super(Preconditions.checkNotNull(builder.contentView, "contentView cannot be null"),
                builder.isWrap ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT,
                builder.isWrap ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT,
                true);
        this.mContentView = builder.contentView;
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (builder.listener != null) {
            builder.listener.initPopupView(mContentView);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Inflates a layout for use as the popup's content view. */
    @NonNull
    public static View inflateView(@NonNull Context context, @LayoutRes int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    public interface CustomPopupWindowListener {
        void initPopupView(View contentView);
    }

    public static final class Builder {
        private View contentView;
        private boolean isWrap;
        @Nullable
        private CustomPopupWindowListener listener;

        private Builder() {
        }

        public Builder contentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        /** true: wrap the content; false (default): match the parent. */
        public Builder isWrap(boolean isWrap) {
            this.isWrap = isWrap;
            return this;
        }

        public Builder customListener(CustomPopupWindowListener listener) {
            this.listener = listener;
            return this;
        }

        public CustomPopupWindow build() {
            return new CustomPopupWindow(this);
        }
    }
}
