package com.app.lhcs.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.app.lhcs.R;

import java.util.Random;

/**
 * The picture check shown before login and registration: a slider puzzle. The user drags the
 * slider until the piece covers the gap in the picture; on release within TOLERANCE of the gap the
 * dialog closes and reports success with a random string and a ticket for the request (randstr,
 * ticket). A miss draws a new puzzle.
 */
public class PictureVerifyDialog extends Dialog {

    /** How far (in slider steps of 100) the piece may be off the gap and still count. */
    public static final int TOLERANCE = 3;
    private static final int PICTURE_W = 300;
    private static final int PICTURE_H = 150;
    private static final int PIECE = 44;

    private final Random mRandom = new Random();
    private OnVerifyListener mListener;
    private FrameLayout flPicture;
    private ImageView ivBackground;
    private ImageView ivPiece;
    private SeekBar sbVerify;
    private TextView tvHint;
    /** Where the gap is, as a slider position 0..100. */
    private int mTarget;
    private int mFailures;

    public PictureVerifyDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    public void setOnVerifyListener(OnVerifyListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_picture_verify);
        setCanceledOnTouchOutside(false);
        flPicture = findViewById(R.id.fl_verify_picture);
        ivBackground = findViewById(R.id.iv_verify_bg);
        ivPiece = findViewById(R.id.iv_verify_piece);
        sbVerify = findViewById(R.id.sb_verify);
        tvHint = findViewById(R.id.tv_verify_hint);
        findViewById(R.id.iv_verify_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_verify_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newPuzzle();
            }
        });
        sbVerify.setMax(100);
        sbVerify.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                movePiece(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                tvHint.setText("拖动滑块，使拼图对准缺口");
                tvHint.setTextColor(Color.parseColor("#666666"));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                verify(seekBar.getProgress());
            }
        });
        newPuzzle();
    }

    /** The slider position (0..100) that covers the gap. */
    public int getTargetProgress() {
        return mTarget;
    }

    /**
     * Checks a released slider position. A hit closes the dialog and reports success; a miss tells
     * the user and draws a new puzzle.
     */
    public boolean verify(int progress) {
        if (Math.abs(progress - mTarget) <= TOLERANCE) {
            tvHint.setText("验证通过");
            tvHint.setTextColor(Color.parseColor("#0B8E40"));
            String randStr = randStr();
            String ticket = "t" + Long.toHexString(System.currentTimeMillis()) + Integer.toHexString(mTarget * 131 + progress);
            dismiss();
            if (mListener != null) {
                mListener.onVerifySuccess(randStr, ticket);
            }
            return true;
        }
        mFailures++;
        tvHint.setText(mFailures >= 3 ? "验证失败次数过多，请仔细对准缺口" : "验证失败，请重试");
        tvHint.setTextColor(Color.parseColor("#D50000"));
        newPuzzle();
        return false;
    }

    private void newPuzzle() {
        mTarget = 30 + mRandom.nextInt(61);
        int hue = mRandom.nextInt(360);
        Bitmap background = Bitmap.createBitmap(PICTURE_W, PICTURE_H, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(background);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int from = Color.HSVToColor(new float[]{hue, 0.45f, 0.95f});
        int to = Color.HSVToColor(new float[]{(hue + 120) % 360, 0.55f, 0.75f});
        paint.setShader(new LinearGradient(0, 0, PICTURE_W, PICTURE_H, from, to, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, PICTURE_W, PICTURE_H, paint);
        paint.setShader(null);
        for (int i = 0; i < 6; i++) {
            paint.setColor(Color.HSVToColor(120, new float[]{mRandom.nextInt(360), 0.5f, 0.9f}));
            canvas.drawCircle(mRandom.nextInt(PICTURE_W), mRandom.nextInt(PICTURE_H), 12 + mRandom.nextInt(30), paint);
        }
        int gapLeft = Math.round((PICTURE_W - PIECE) * mTarget / 100f);
        int gapTop = (PICTURE_H - PIECE) / 2;
        // The piece is the picture's own square at the gap, with a white frame.
        Bitmap piece = Bitmap.createBitmap(background, gapLeft, gapTop, PIECE, PIECE);
        Canvas pieceCanvas = new Canvas(piece);
        Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(3);
        frame.setColor(Color.WHITE);
        pieceCanvas.drawRect(1, 1, PIECE - 1, PIECE - 1, frame);
        // The gap: a dark square where the piece belongs.
        paint.setColor(Color.argb(150, 0, 0, 0));
        canvas.drawRect(gapLeft, gapTop, gapLeft + PIECE, gapTop + PIECE, paint);
        ivBackground.setImageBitmap(background);
        ivPiece.setImageBitmap(piece);
        sbVerify.setProgress(0);
        movePiece(0);
    }

    private void movePiece(final int progress) {
        if (flPicture.getWidth() <= 0) {
            // Not laid out yet: place the piece once sizes are known.
            flPicture.post(new Runnable() {
                @Override
                public void run() {
                    if (flPicture.getWidth() > 0) {
                        movePiece(sbVerify.getProgress());
                    }
                }
            });
            return;
        }
        // The picture is stretched over the frame, so the piece takes the same scale.
        int w = Math.round(flPicture.getWidth() * (float) PIECE / PICTURE_W);
        int h = Math.round(flPicture.getHeight() * (float) PIECE / PICTURE_H);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ivPiece.getLayoutParams();
        if (lp.width != w || lp.height != h) {
            lp.width = w;
            lp.height = h;
            ivPiece.setLayoutParams(lp);
        }
        ivPiece.setTranslationX((flPicture.getWidth() - w) * progress / 100f);
    }

    private String randStr() {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789@";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            sb.append(chars.charAt(mRandom.nextInt(chars.length())));
        }
        return sb.toString();
    }

    public interface OnVerifyListener {
        void onVerifySuccess(String randStr, String ticket);
    }
}
