/*
 * Fetches lovers' numbers with the presenter's getLoveCode. It makes two kinds of request: one on
 * open that carries only the token and fills the top card through refresh, and one on submit that
 * adds both names and fills the result card through success. The boolean argument tells the
 * presenter which kind of request it is. Whether submit is wired up at all depends on whether the
 * stored time falls on today. success saves the time and the numbers and then locks the form, so
 * the next visit on the same day rebuilds the result from storage without a request.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lhcs.R;
import com.app.lhcs.app.AppConstants;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.ToolsUtils;
import com.app.lhcs.app.view.MyFlowLayout;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerLoveCodeComponent;
import com.app.lhcs.mvp.contract.LoveCodeContract;
import com.app.lhcs.mvp.model.bean.LoveCodeBean;
import com.app.lhcs.mvp.presenter.LoveCodePresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lovers' numbers (爱情密码). The card on top shows today's general code; below, the two names give
 * the couple's own numbers, once a day: the result is kept under AppConstants.LOVE_CODE_TIME and
 * LOVE_CODE_NUMBER ("08-23-36") and shown again for the rest of the day.
 */
public class LoveCodeActivity extends BaseActivity<LoveCodePresenter> implements LoveCodeContract.View {

    private TextView todayTitle;
    private MyFlowLayout todayNumbers;
    private TextView todayContent;
    private EditText maleName;
    private EditText femaleName;
    private TextView submit;
    private LinearLayout resultLayout;
    private TextView resultTitle;
    private MyFlowLayout resultNumbers;
    private TextView resultContent;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoveCodeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_love_code;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title_name)).setText("爱情密码");
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        todayTitle = findViewById(R.id.tv_today_title);
        todayNumbers = findViewById(R.id.today_numbers);
        todayContent = findViewById(R.id.tv_today_content);
        maleName = findViewById(R.id.et_male);
        femaleName = findViewById(R.id.et_female);
        submit = findViewById(R.id.btn_submit);
        resultLayout = findViewById(R.id.result_layout);
        resultTitle = findViewById(R.id.tv_result_title);
        resultNumbers = findViewById(R.id.result_numbers);
        resultContent = findViewById(R.id.tv_result_content);

        // Today's general code, without names.
        Map<String, Object> params = new HashMap<>();
        // The token is read from preferences and sent as it is, with no check that it is present.
        params.put("token", SPUtils.getInstance().getString("token"));
        // true marks the request without names, whose answer goes to the top card.
        mPresenter.getLoveCode(params, true);

        if (ToolChestsActivity.isToday(SPUtils.getInstance().getLong(AppConstants.LOVE_CODE_TIME))) {
            // Already worked out today: the kept numbers, no new request.
            String saved = SPUtils.getInstance().getString(AppConstants.LOVE_CODE_NUMBER);
            // The saved text is split on "-", so "08-23-36" gives the balls 08, 23 and 36; an
            // empty value gives no balls.
            List<String> numbers = TextUtils.isEmpty(saved) ? new ArrayList<>() : Arrays.asList(saved.split("-"));
            showResult("今日已测算的爱情密码", numbers, "每天只能测算一次，明天再来吧。");
            // Locking also disables both name fields, so a result from earlier today can't be
            // edited.
            lockSubmit();
        } else {
            // The click listener is attached only on this branch, so on a locked day submit has no
            // listener at all.
            submit.setOnClickListener(v -> submit());
        }
    }

    private void submit() {
        String male = maleName.getText().toString().trim();
        String female = femaleName.getText().toString().trim();
        // Both names are checked after trimming, so a name made only of spaces counts as empty and
        // no request is sent.
        if (TextUtils.isEmpty(male) || TextUtils.isEmpty(female)) {
            showMessage("请输入两个人的姓名");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("maleName", male);
        params.put("femaleName", female);
        // false marks the request with names, whose answer is handled by success.
        mPresenter.getLoveCode(params, false);
    }

    private void lockSubmit() {
        submit.setText("今日已测算，明天再来");
        submit.setEnabled(false);
        // The listener is removed as well as the button being disabled, so nothing can send a
        // second request for today.
        submit.setOnClickListener(null);
        maleName.setEnabled(false);
        femaleName.setEnabled(false);
    }

    /**
     * Today's general code, shown in the top card.
     */
    @Override
    public void refresh(LoveCodeBean data) {
        // When the server sends no title, the fixed title "今日爱情密码" is shown.
        todayTitle.setText(TextUtils.isEmpty(data.getTitle()) ? "今日爱情密码" : data.getTitle());
        addBalls(todayNumbers, data.getNumbers());
        todayContent.setText(describe(data));
    }

    /**
     * The couple's own numbers: shown and kept as today's result.
     */
    @Override
    public void success(LoveCodeBean data) {
        // A null list becomes an empty one, so the join below and the balls work with no numbers.
        List<String> numbers = data.getNumbers() == null ? new ArrayList<>() : data.getNumbers();
        showResult(TextUtils.isEmpty(data.getTitle()) ? "你们的爱情密码" : data.getTitle(), numbers, describe(data));
        // The lock lasts as long as isToday holds for this stored moment; it is written only after
        // a result arrives, so a failed request leaves the form open.
        SPUtils.getInstance().put(AppConstants.LOVE_CODE_TIME, System.currentTimeMillis());
        // The numbers are joined with "-" to match the split in initData: 08, 23 and 36 are stored
        // as "08-23-36", and an empty list is stored as "", which reads back as no balls.
        SPUtils.getInstance().put(AppConstants.LOVE_CODE_NUMBER, TextUtils.join("-", numbers));
        lockSubmit();
    }

    /**
     * Puts the lucky zodiac line before the content; the trim drops the trailing newline when
     * there is no content, so animal "龙" alone gives "幸运生肖：龙", and with neither field the result
     * is "".
     */
    private String describe(LoveCodeBean data) {
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(data.getAnimal())) {
            text.append("幸运生肖：").append(data.getAnimal()).append("\n");
        }
        if (!TextUtils.isEmpty(data.getContent())) {
            text.append(data.getContent());
        }
        return text.toString().trim();
    }

    private void showResult(String title, List<String> numbers, String content) {
        // The result card becomes visible only once there is something to show in it, either a
        // stored result or a new one.
        resultLayout.setVisibility(View.VISIBLE);
        resultTitle.setText(title);
        addBalls(resultNumbers, numbers);
        resultContent.setText(content);
    }

    /**
     * One ball per number, coloured by its wave colour, as the shake tool shows its numbers.
     */
    private void addBalls(MyFlowLayout layout, List<String> numbers) {
        // The old balls are removed first, so showing numbers again replaces them instead of
        // adding more.
        layout.removeAllViews();
        // refresh passes getNumbers() unchecked, so a null list leaves the card empty here rather
        // than failing.
        if (numbers == null) {
            return;
        }
        // Each ball is a fixed square of dp_26 on each side.
        int size = getResources().getDimensionPixelOffset(R.dimen.dp_26);
        for (String number : numbers) {
            TextView ball = new TextView(this);
            ball.setText(number);
            ball.setTextSize(12);
            ball.setTextColor(Color.parseColor("#161616"));
            ball.setGravity(android.view.Gravity.CENTER);
            // The background id is chosen from the number's text exactly as received or stored.
            ball.setBackgroundResource(ToolsUtils.getBigBarBgId(number));
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(size, size);
            // A dp_5 top margin and a dp_20 right margin space the balls apart as the flow layout
            // wraps them.
            params.setMargins(0, getResources().getDimensionPixelOffset(R.dimen.dp_5),
                    getResources().getDimensionPixelOffset(R.dimen.dp_20), 0);
            layout.addView(ball, params);
        }
    }

    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Messages on this screen appear as a toast through ArmsUtils.makeText.
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
