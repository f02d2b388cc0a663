/*
 * Draws three distinct numbers from 1 to 49 and two distinct zodiac signs with a Random seeded
 * from the trimmed name, the birth year and today's yyyyMMdd date, then saves them with the
 * current time. initData either replays a result saved today or arms the submit button. calculate
 * validates the input, draws, saves, shows and locks. showResult builds the number balls and the
 * zodiac line, and lock freezes the form so no second draw can happen that day.
 */
package com.app.lhcs.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lhcs.R;
import com.app.lhcs.app.AppConstants;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.ToolsUtils;
import com.app.lhcs.app.view.MyFlowLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Secret calculation (天机测算), once a day: the name and birth year, with today's date, give three
 * numbers and two zodiacs (the same input on the same day gives the same answer). The result is
 * kept under AppConstants.SECRET_TOOL_TIME, SECRET_NUMBER_RESULT ("07-19-33") and
 * SECRET_ANIMAL_RESULT ("马-鸡") and shown again for the rest of the day.
 */
public class SecretCalculationActivity extends BaseActivity {

    /**
     * Order matters: calculate draws indexes 0 to 11 into this array, so reordering it changes
     * which signs a given seed yields.
     */
    private static final String[] ZODIAC = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};

    private EditText name;
    private EditText birthYear;
    private TextView submit;
    private LinearLayout resultLayout;
    private MyFlowLayout numberLayout;
    private TextView animal;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // No presenter: the calculation is made on the device.
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_secret_calculation;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title_name)).setText("天机测算");
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        name = findViewById(R.id.et_name);
        birthYear = findViewById(R.id.et_year);
        submit = findViewById(R.id.btn_submit);
        resultLayout = findViewById(R.id.result_layout);
        numberLayout = findViewById(R.id.number_layout);
        animal = findViewById(R.id.tv_animal);

        // isToday judges the saved millis; when they are not from today the form stays open and
        // calculate runs on tap.
        if (ToolChestsActivity.isToday(SPUtils.getInstance().getLong(AppConstants.SECRET_TOOL_TIME))) {
            // split turns the saved joined strings back into lists; an empty saved string gives an
            // empty list, so no balls are drawn and the zodiac line ends after its colon.
            showResult(split(SPUtils.getInstance().getString(AppConstants.SECRET_NUMBER_RESULT)),
                    split(SPUtils.getInstance().getString(AppConstants.SECRET_ANIMAL_RESULT)));
            // On this path the submit listener is never set, and lock also disables both inputs.
            lock();
        } else {
            submit.setOnClickListener(v -> calculate());
        }
    }

    private void calculate() {
        String who = name.getText().toString().trim();
        String year = birthYear.getText().toString().trim();
        int born;
        // Text that is not an int, including empty or too-large input, becomes 0 and so fails the
        // range check below.
        try {
            born = Integer.parseInt(year);
        } catch (NumberFormatException e) {
            born = 0;
        }
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // Accepts years from 1900 to the current calendar year inclusive; 1899 or next year's
        // value get the toast, and nothing is saved.
        if (TextUtils.isEmpty(who) || born < 1900 || born > thisYear) {
            Toast.makeText(this, "请输入姓名和出生年份（如1990）", Toast.LENGTH_SHORT).show();
            return;
        }
        // The date part makes the seed change each day; it follows the device's default time zone,
        // so the draw changes at local midnight.
        String today = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
        // String.hashCode gives the same int for the same text, so the same name, year and day
        // produce the same Random sequence and thus the same draw.
        Random random = new Random((who + "|" + born + "|" + today).hashCode());
        // Holds 1 to 49, since pool[i] = i + 1.
        Integer[] pool = new Integer[49];
        for (int i = 0; i < pool.length; i++) {
            pool[i] = i + 1;
        }
        // Numbers are drawn before zodiacs from the same Random, so changing this count or order
        // also changes the zodiacs for the same seed.
        Integer[] drawn = pickDistinct(random, pool, 3);
        // Only the numbers are sorted; the zodiacs below keep their draw order.
        Arrays.sort(drawn);
        List<String> numbers = new ArrayList<>();
        for (Integer n : drawn) {
            // Pads to two digits: 3 becomes "03" and 45 stays "45", so the saved text reads like
            // "03-12-45".
            numbers.add(n < 10 ? "0" + n : String.valueOf(n));
        }
        Integer[] zodiacIndexes = new Integer[ZODIAC.length];
        for (int i = 0; i < zodiacIndexes.length; i++) {
            zodiacIndexes[i] = i;
        }
        List<String> animals = new ArrayList<>();
        for (Integer i : pickDistinct(random, zodiacIndexes, 2)) {
            animals.add(ZODIAC[i]);
        }
        // The time is saved along with the results; the next opening of this screen reads it
        // through isToday.
        SPUtils.getInstance().put(AppConstants.SECRET_TOOL_TIME, System.currentTimeMillis());
        SPUtils.getInstance().put(AppConstants.SECRET_NUMBER_RESULT, TextUtils.join("-", numbers));
        SPUtils.getInstance().put(AppConstants.SECRET_ANIMAL_RESULT, TextUtils.join("-", animals));
        showResult(numbers, animals);
        lock();
    }

    /**
     * count different entries of pool, in the order the seeded random picks them.
     */
    private static Integer[] pickDistinct(Random random, Integer[] pool, int count) {
        // Removing each picked element from the copy means later draws cannot repeat it: with 12
        // zodiac indexes the first pick is nextInt(12) and the second nextInt(11). A count above
        // pool.length would reach nextInt(0), which throws IllegalArgumentException.
        List<Integer> left = new ArrayList<>(Arrays.asList(pool));
        Integer[] out = new Integer[count];
        for (int i = 0; i < count; i++) {
            out[i] = left.remove(random.nextInt(left.size()));
        }
        return out;
    }

    private static List<String> split(String saved) {
        // "-" is the separator calculate joins with; the list from Arrays.asList is fixed-size and
        // is only read here.
        return TextUtils.isEmpty(saved) ? new ArrayList<>() : Arrays.asList(saved.split("-"));
    }

    private void showResult(List<String> numbers, List<String> animals) {
        resultLayout.setVisibility(View.VISIBLE);
        // Clears earlier balls so a second call does not stack another set.
        numberLayout.removeAllViews();
        // Each ball is a dp_26 square with a dp_20 gap on its right; its background comes from
        // ToolsUtils.getBigBarBgId for that number's text.
        int size = getResources().getDimensionPixelOffset(R.dimen.dp_26);
        for (String number : numbers) {
            TextView ball = new TextView(this);
            ball.setText(number);
            ball.setTextSize(12);
            ball.setGravity(Gravity.CENTER);
            ball.setTextColor(Color.parseColor("#161616"));
            ball.setBackgroundResource(ToolsUtils.getBigBarBgId(number));
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(size, size);
            params.setMargins(0, 0, getResources().getDimensionPixelOffset(R.dimen.dp_20), 0);
            numberLayout.addView(ball, params);
        }
        animal.setText("天机生肖：" + TextUtils.join("、", animals));
    }

    private void lock() {
        // Disabling the button and dropping its listener both keep a later tap from reaching
        // calculate.
        submit.setEnabled(false);
        submit.setOnClickListener(null);
        submit.setText("今日已测算，明天再来");
        name.setEnabled(false);
        birthYear.setEnabled(false);
    }
}
