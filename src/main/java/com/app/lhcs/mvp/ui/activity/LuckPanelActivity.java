/*
 * Shows a zodiac wheel drawn by PanelView and turns it by rotating the whole view. spin picks a
 * random sector and animates the view's rotation from 0 to five full turns plus that sector's
 * offset. When the animation ends it stores the time and the zodiac and locks the button. On a
 * later open the same day, the stored name is mapped back to its index and the view is rotated
 * straight there without animation. onDraw and targetRotation must agree on the wheel's geometry:
 * twelve 30° sectors, with sector 0 starting at the top and the rest going clockwise.
 */
package com.app.lhcs.mvp.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lhcs.R;
import com.app.lhcs.app.AppConstants;
import com.app.lhcs.app.utils.SPUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.Random;

/**
 * Lucky wheel (幸运转盘) of the twelve zodiacs, once a day: the spin's zodiac is kept under
 * AppConstants.PANEL_TOOL_TIME and PANEL_TOOL_RESULT, and the wheel stays on it for the rest of the
 * day.
 */
public class LuckPanelActivity extends BaseActivity {

    /**
     * The array order is both the clockwise drawing order and the index used for rotation; the
     * zodiac is stored by name and found again with indexOf.
     */
    private static final String[] ZODIAC = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    private static final long SPIN_MS = 3000;

    private PanelView panel;
    private TextView result;
    private TextView start;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // No presenter: the wheel turns on the device.
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_luck_panel;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title_name)).setText("幸运转盘");
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        result = findViewById(R.id.tv_result);
        start = findViewById(R.id.btn_start);
        panel = new PanelView(this);
        FrameLayout container = findViewById(R.id.panel_container);
        // Adding at index 0 places the wheel below the container's own children, so the layout's
        // pointer stays drawn on top.
        container.addView(panel, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        String saved = SPUtils.getInstance().getString(AppConstants.PANEL_TOOL_RESULT);
        // indexOf gives -1 for an empty value or for any text that is not one of the twelve names.
        int savedIndex = indexOf(saved);
        // A stored time from today and a valid stored name are both needed; otherwise the wheel
        // can be spun again.
        if (ToolChestsActivity.isToday(SPUtils.getInstance().getLong(AppConstants.PANEL_TOOL_TIME)) && savedIndex >= 0) {
            // Already turned today: the wheel shows the kept zodiac and cannot turn again.
            panel.setRotation(targetRotation(savedIndex, 0));
            showResult(saved);
            lock();
        } else {
            result.setText("点击开始，转出今日幸运生肖");
            start.setOnClickListener(v -> spin());
        }
    }

    private void spin() {
        // The button is disabled and its listener removed before the animation starts, so a second
        // tap can't start another spin.
        start.setEnabled(false);
        start.setOnClickListener(null);
        start.setText("转动中…");
        final int index = new Random().nextInt(ZODIAC.length);
        // The animation always starts from 0°, and the view's default pivot is its centre, which
        // is also the wheel's centre. Index 0 ends at 1800 + 345 = 2145°.
        ObjectAnimator animator = ObjectAnimator.ofFloat(panel, View.ROTATION, 0f, targetRotation(index, 5));
        animator.setDuration(SPIN_MS);
        // Decelerating makes the wheel slow down gradually to a stop on the chosen sector.
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The result is stored only after the wheel stops; the time and the name are
                // written together.
                SPUtils.getInstance().put(AppConstants.PANEL_TOOL_TIME, System.currentTimeMillis());
                SPUtils.getInstance().put(AppConstants.PANEL_TOOL_RESULT, ZODIAC[index]);
                showResult(ZODIAC[index]);
                lock();
            }
        });
        animator.start();
    }

    /**
     * The clockwise turn, after `turns` full turns, that brings the middle of sector index under the
     * pointer at the top (sector 0 starts at the top, the others follow clockwise).
     */
    private static float targetRotation(int index, int turns) {
        // Example for index 3 (兔): its sector spans 90° to 120° clockwise from the top, with its
        // middle at 105°. Turning 255° clockwise brings that middle to 360°, the top, and five
        // turns make the total 2055°.
        return 360f * turns + (360f - (index * 30f + 15f));
    }

    private static int indexOf(String zodiac) {
        if (TextUtils.isEmpty(zodiac)) {
            return -1;
        }
        for (int i = 0; i < ZODIAC.length; i++) {
            if (ZODIAC[i].equals(zodiac)) {
                return i;
            }
        }
        return -1;
    }

    private void showResult(String zodiac) {
        result.setText("今日幸运生肖：" + zodiac);
    }

    private void lock() {
        start.setEnabled(false);
        start.setText("今日已转，明天再来");
    }

    /**
     * The wheel: twelve coloured sectors with the zodiac names, a fixed pointer drawn by the
     * layout's overlay. Turning is done by rotating the whole view.
     */
    static class PanelView extends View {
        /**
         * The two colours alternate by index parity, and because there are twelve sectors, the
         * last sector and the first also differ.
         */
        private static final int[] COLORS = {Color.parseColor("#E53935"), Color.parseColor("#FFB300")};
        private final Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF oval = new RectF();

        PanelView(Context context) {
            super(context);
            textPaint.setColor(Color.WHITE);
            textPaint.setTextAlign(Paint.Align.CENTER);
            // 18 times scaledDensity is 18sp, so the labels follow the user's font scale.
            textPaint.setTextSize(18 * context.getResources().getDisplayMetrics().scaledDensity);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The smaller side sets the diameter so the circle fits inside the view, and the 0.95
            // factor leaves a small margin at the edge.
            float size = Math.min(getWidth(), getHeight());
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            float radius = size / 2f * 0.95f;
            oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
            for (int i = 0; i < ZODIAC.length; i++) {
                sectorPaint.setColor(COLORS[i % 2]);
                // Canvas angles start at 3 o'clock and run clockwise, so −90° is the top and
                // sector i covers 30i to 30i + 30 degrees clockwise from it.
                float startAngle = -90f + i * 30f;
                canvas.drawArc(oval, startAngle, 30f, true, sectorPaint);
                double mid = Math.toRadians(startAngle + 15f);
                // Each label sits on the middle line of its sector, at 72% of the radius.
                float tx = cx + (float) Math.cos(mid) * radius * 0.72f;
                // ascent is negative, so subtracting half of ascent plus descent moves the
                // baseline down until the text is centred on the point.
                float ty = cy + (float) Math.sin(mid) * radius * 0.72f - (textPaint.ascent() + textPaint.descent()) / 2f;
                canvas.drawText(ZODIAC[i], tx, ty, textPaint);
            }
            // The hub.
            sectorPaint.setColor(Color.WHITE);
            // The hub is drawn after the sectors so that it covers the point where they meet.
            canvas.drawCircle(cx, cy, radius * 0.12f, sectorPaint);
            sectorPaint.setColor(Color.parseColor("#B71C1C"));
            canvas.drawCircle(cx, cy, radius * 0.06f, sectorPaint);
        }
    }
}
