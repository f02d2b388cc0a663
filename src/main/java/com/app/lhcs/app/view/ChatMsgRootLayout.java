package com.app.lhcs.app.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.app.lhcs.app.view.chat.ChatInputLayout;

/**
 * The root of the chat room screen. A touch that starts outside the input bar (on the message
 * list, the header, ...) closes the input bar's "+" panel and the soft keyboard, as chat screens
 * do. The touch itself is never taken: the list still scrolls and its rows still get clicks.
 */
public class ChatMsgRootLayout extends LinearLayout {

    private ChatInputLayout mInputLayout;
    private Activity mActivity;
    private final Rect mRect = new Rect();

    public ChatMsgRootLayout(Context context) {
        this(context, null);
    }

    public ChatMsgRootLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatMsgRootLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void bindChatInputView(ChatInputLayout inputLayout) {
        this.mInputLayout = inputLayout;
    }

    public void bindActivity(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && mInputLayout != null
                && mInputLayout.getVisibility() == View.VISIBLE) {
            mInputLayout.getGlobalVisibleRect(mRect);
            if (!mRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                if (mInputLayout.extendIsShouwing()) {
                    mInputLayout.hideOverView();
                } else {
                    hideKeyboard();
                }
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    private void hideKeyboard() {
        if (mActivity == null) {
            return;
        }
        View focus = mActivity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
