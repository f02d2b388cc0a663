package com.app.lhcs.app.view.chat;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.app.view.ChatMsgRootLayout;

/**
 * The input bar at the bottom of the chat room: the quote bar (shown while a message is being
 * quoted), the text field with its send button, and the "+" panel with the picture, camera, red
 * envelope and bet-sharing actions. Every action is reported to the {@link OnInputLayoutListener}
 * (the chat activity); the panel and the soft keyboard never show at the same time.
 */
public class ChatInputLayout extends LinearLayout {

    /**
     * The chat activity's side of the input bar. The audio and location callbacks are part of the
     * contract but this bar offers no recorder or map, so they are not called.
     */
    public interface OnInputLayoutListener {
        void audioRecordError(String message);

        void audioRecordFinish(String path, long duration);

        /** The "+" panel has just opened. */
        void exLayoutShow();

        void sendBtnClick(CharSequence editText);

        void photoBtnClick();

        void locationBtnClick();

        void cameraBtnClick();

        void redPacket();

        void zhuDanFX();
    }

    /** The quote bar; visible while mTvYinYong holds the quoted message. */
    public View mYinYongLayout;
    /** "name:content" of the quoted message. */
    public TextView mTvYinYong;
    public EditText mEtInput;

    private TextView mTvSend;
    private TextView mIvExtend;
    private View mExtendLayout;
    private OnInputLayoutListener mListener;
    private Activity mActivity;

    public ChatInputLayout(Context context) {
        this(context, null);
    }

    public ChatInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_chat_input, this, true);
        mYinYongLayout = findViewById(R.id.layout_chat_yinyong);
        mTvYinYong = findViewById(R.id.tv_chat_yinyong);
        mEtInput = findViewById(R.id.et_chat_input);
        mTvSend = findViewById(R.id.tv_chat_send);
        mIvExtend = findViewById(R.id.iv_chat_extend);
        mExtendLayout = findViewById(R.id.ll_chat_extend);
        initListener();
    }

    private void initListener() {
        // Closing the quote bar drops the quote; ChatActivity sends a reply only while it shows.
        findViewById(R.id.iv_chat_yinyong_close).setOnClickListener(v -> {
            mTvYinYong.setText("");
            mYinYongLayout.setVisibility(GONE);
        });
        mTvSend.setOnClickListener(v -> {
            String text = mEtInput.getText().toString();
            if (TextUtils.isEmpty(text.trim())) {
                return;
            }
            if (mListener != null) {
                mListener.sendBtnClick(text);
            }
            mEtInput.setText("");
        });
        mIvExtend.setOnClickListener(v -> {
            if (extendIsShouwing()) {
                hideOverView();
                showKeyboard();
            } else {
                hideKeyboard();
                mExtendLayout.setVisibility(VISIBLE);
                if (mListener != null) {
                    mListener.exLayoutShow();
                }
            }
        });
        // Tapping the text field brings the keyboard back and closes the panel.
        mEtInput.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN && extendIsShouwing()) {
                mExtendLayout.setVisibility(GONE);
            }
            return false;
        });
        mEtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mTvSend.setEnabled(s.toString().trim().length() > 0);
            }
        });
        mTvSend.setEnabled(false);
        findViewById(R.id.tv_chat_ex_photo).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.photoBtnClick();
            }
        });
        findViewById(R.id.tv_chat_ex_camera).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.cameraBtnClick();
            }
        });
        findViewById(R.id.tv_chat_ex_red_packet).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.redPacket();
            }
        });
        findViewById(R.id.tv_chat_ex_share_bets).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.zhuDanFX();
            }
        });
    }

    public void setLayoutListener(OnInputLayoutListener listener) {
        this.mListener = listener;
    }

    /**
     * The activity gives the window for the keyboard. The root layout closes the panel and the
     * keyboard itself when the message list is touched (ChatMsgRootLayout.bindChatInputView).
     */
    public void bindInputLayout(Activity activity, ChatMsgRootLayout rootLayout) {
        this.mActivity = activity;
    }

    /** True while the "+" panel is open. */
    public boolean extendIsShouwing() {
        return mExtendLayout != null && mExtendLayout.getVisibility() == VISIBLE;
    }

    /** Closes the "+" panel and the keyboard. */
    public void hideOverView() {
        if (mExtendLayout != null) {
            mExtendLayout.setVisibility(GONE);
        }
        hideKeyboard();
    }

    /** Drops the activity and the listener (the activity is being destroyed). */
    public void release() {
        hideKeyboard();
        mListener = null;
        mActivity = null;
    }

    private InputMethodManager inputMethodManager() {
        Context context = mActivity != null ? mActivity : getContext();
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public void hideKeyboard() {
        InputMethodManager imm = inputMethodManager();
        if (imm != null && mEtInput != null) {
            imm.hideSoftInputFromWindow(mEtInput.getWindowToken(), 0);
        }
    }

    private void showKeyboard() {
        InputMethodManager imm = inputMethodManager();
        if (imm != null) {
            mEtInput.requestFocus();
            imm.showSoftInput(mEtInput, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
