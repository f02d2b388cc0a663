/*
 * Runs a lucky draw entirely on the device, with a Handler on the main looper driving the
 * animation. startDraw sets the rolling flag and posts the roll Runnable, which shows random
 * numbers and reposts itself every ROLL_MS. After ROLLS frames it calls finishDraw, which takes
 * BALLS numbers from the pool, sorts the first six, shows all seven, and adds a line to the
 * history. The rolling flag ignores taps while a draw is running, and onDestroy removes any frame
 * still pending.
 */
package com.app.lhcs.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.ToolsUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Lucky draw (幸运摇奖): "start" rolls seven balls for a moment and stops on six different normal
 * numbers (sorted) and a special number, all from 1 to 49. Any number of draws; the draws of this
 * visit are listed below, newest first.
 */
public class LuckLotteryActivity extends BaseActivity {

    /**
     * The last of the seven balls is the special number and is laid out and treated apart from the
     * others.
     */
    private static final int BALLS = 7;
    /**
     * The rolling lasts ROLLS frames of ROLL_MS each.
     */
    private static final int ROLLS = 12;
    private static final long ROLL_MS = 80;

    private final List<TextView> balls = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Random random = new Random();
    /**
     * Filled with 1 to 49 in initData; the final numbers are taken from this pool, while the
     * rolling frames pick their numbers independently.
     */
    private Integer[] pool = new Integer[49];
    private TextView start;
    private TextView tip;
    private LinearLayout history;
    /**
     * Frame counter, reset to 0 by each startDraw.
     */
    private int rolls;
    /**
     * true from startDraw until finishDraw, and only during that time.
     */
    private boolean rolling;

    private final Runnable roll = new Runnable() {
        @Override
        public void run() {
            // The post-increment lets frames run while rolls is 0 to 11; the thirteenth run sees
            // 12 and finishes. The frames show at 0, 80, …, 880 ms and the result at about 960 ms.
            if (rolls++ < ROLLS) {
                for (TextView ball : balls) {
                    // Rolling numbers may repeat across balls; they are only for show and don't
                    // affect the result.
                    setBall(ball, random.nextInt(49) + 1);
                }
                handler.postDelayed(this, ROLL_MS);
            } else {
                finishDraw();
            }
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // No presenter: the draw is made on the device.
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_luck_lottery;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title_name)).setText("幸运摇奖");
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        // pool[i] = i + 1, so pool[0] is 1 and pool[48] is 49.
        for (int i = 0; i < pool.length; i++) {
            pool[i] = i + 1;
        }
        LinearLayout ballLayout = findViewById(R.id.ball_layout);
        int size = getResources().getDimensionPixelOffset(R.dimen.dp_26);
        int gap = getResources().getDimensionPixelOffset(R.dimen.dp_5);
        for (int i = 0; i < BALLS; i++) {
            TextView ball = new TextView(this);
            ball.setGravity(Gravity.CENTER);
            ball.setTextSize(12);
            ball.setTextColor(Color.parseColor("#161616"));
            ball.setText("?");
            ball.setBackgroundResource(R.drawable.ic_ball_green);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // A wider gap before the special number.
            params.setMargins(i == BALLS - 1 ? gap * 4 : (i == 0 ? 0 : gap), 0, 0, 0);
            ballLayout.addView(ball, params);
            balls.add(ball);
        }
        tip = findViewById(R.id.tv_tip);
        history = findViewById(R.id.history_layout);
        start = findViewById(R.id.btn_start);
        start.setOnClickListener(v -> startDraw());
    }

    private void startDraw() {
        // A tap during a draw is ignored, so the roll loop is never posted twice.
        if (rolling) {
            return;
        }
        rolling = true;
        rolls = 0;
        start.setText("摇奖中…");
        tip.setText("");
        // post rather than run, so the first frame comes on the next turn of the main loop, after
        // the button text has updated.
        handler.post(roll);
    }

    private void finishDraw() {
        // The result comes only from ToolsUtils.getRandomArray and the pool; the last frame shown
        // during rolling plays no part.
        Integer[] drawn = ToolsUtils.getRandomArray(BALLS, pool);
        // The first six numbers are copied and sorted, while the special number stays drawn[6]
        // unsorted: [33,5,17,2,41,9,28] gives normal balls 2 5 9 17 33 41 and special 28.
        Integer[] normal = Arrays.copyOf(drawn, BALLS - 1);
        Arrays.sort(normal);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < BALLS; i++) {
            int n = i < BALLS - 1 ? normal[i] : drawn[BALLS - 1];
            setBall(balls.get(i), n);
            texts.add(two(n));
        }
        // Removing the last text splits off the special number and leaves the six normal numbers
        // in texts.
        String special = texts.remove(BALLS - 1);
        // For the example above the line reads "平码 02 05 09 17 33 41  特码 28".
        String line = "平码 " + TextUtils.join(" ", texts) + "  特码 " + special;
        tip.setText(line);
        TextView item = new TextView(this);
        item.setText(line);
        item.setTextSize(13);
        item.setTextColor(getResources().getColor(R.color.black_text_33));
        item.setPadding(0, getResources().getDimensionPixelOffset(R.dimen.dp_5), 0, 0);
        // Index 0 puts the newest draw at the top of the history.
        history.addView(item, 0);
        start.setText("再摇一次");
        // Cleared last, so the next tap can start a new draw only after the result is fully shown.
        rolling = false;
    }

    private void setBall(TextView ball, int n) {
        ball.setText(two(n));
        // The background is chosen from the same two-digit text the ball shows.
        ball.setBackgroundResource(ToolsUtils.getBigBarBgId(two(n)));
    }

    private static String two(int n) {
        // Pads to two digits: 7 becomes "07" and 23 stays "23".
        return n < 10 ? "0" + n : String.valueOf(n);
    }

    @Override
    protected void onDestroy() {
        // Removes a pending frame so the loop stops once the activity is destroyed.
        handler.removeCallbacks(roll);
        super.onDestroy();
    }
}
