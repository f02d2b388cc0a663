/*
 * Shows a single draw that is fetched by the id passed in the intent. initData finds the views,
 * wires the title bar, reads the "id" extra and asks the presenter for the detail. The answer
 * arrives through success, which fills the header, sets the seven number balls and their labels,
 * and rebuilds the list of attribute rows. success also keeps the bean, because the replay link
 * needs its type and id; that link stays hidden until success has run. The remaining methods are
 * the contract's view callbacks for loading, messages, navigation and closing.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lhcs.R;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerLotteryeDetailComponent;
import com.app.lhcs.mvp.contract.LotteryeDetailContract;
import com.app.lhcs.mvp.model.bean.LotteryeDetailBean;
import com.app.lhcs.mvp.presenter.LotteryeDetailPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * One draw of the history list (the "id" extra of LotteryRecordFragment): its seven numbers with
 * zodiac and element, and the attributes of the special number and of the sum. The title bar's
 * right text opens the replay of this draw.
 */
public class LotteryeDetailActivity extends BaseActivity<LotteryeDetailPresenter> implements LotteryeDetailContract.View {

    private TextView titleName;
    private TextView titleRightText;
    private TextView tvLotteryName;
    private TextView tvPeriod;
    private TextView tvTime;
    private TextView tvNext;
    private LinearLayout llDetail;
    /**
     * numberViews and wuxingViews are parallel lists: index i of one belongs with index i of the
     * other, and initData fills each with exactly seven views.
     */
    private final List<TextView> numberViews = new ArrayList<>();
    private final List<TextView> wuxingViews = new ArrayList<>();

    private String id;
    /**
     * Stays null until success runs; while it is null, tapping the replay text does nothing.
     */
    private LotteryeDetailBean bean;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection fills mPresenter, which initData uses to request the detail.
        DaggerLotteryeDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The returned layout has to contain every id that initData looks up.
        return R.layout.activity_lotterye_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImageView titleBack = findViewById(R.id.title_back);
        titleName = findViewById(R.id.title_name);
        titleRightText = findViewById(R.id.title_right_text);
        tvLotteryName = findViewById(R.id.tv_lottery_name);
        tvPeriod = findViewById(R.id.period);
        tvTime = findViewById(R.id.time);
        tvNext = findViewById(R.id.next);
        llDetail = findViewById(R.id.ll_detail);
        // The two arrays pair up by position, so tv1 holds the number whose label goes in tv_1,
        // and so on through tv7 and tv_7.
        int[] numberIds = {R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7};
        int[] wuxingIds = {R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6, R.id.tv_7};
        for (int i = 0; i < 7; i++) {
            numberViews.add(findViewById(numberIds[i]));
            wuxingViews.add(findViewById(wuxingIds[i]));
        }

        titleName.setText("开奖详情");
        titleBack.setOnClickListener(v -> killMyself());
        titleRightText.setText("开奖回放");
        // Hidden until success runs, so the replay link can't be tapped before there is a draw to
        // replay.
        titleRightText.setVisibility(View.GONE);
        titleRightText.setOnClickListener(v -> {
            if (bean != null) {
                Intent intent = new Intent(this, LotteryVideoRecordPlayActivity.class);
                intent.putExtra("type", bean.getLotteryType());
                // The replay screen gets the detail's own id under "lotteryVideoId" and its
                // lottery type under "type", not the id from this screen's intent.
                intent.putExtra("lotteryVideoId", bean.getId());
                launchActivity(intent);
            }
        });

        id = getIntent().getStringExtra("id");
        // A missing or empty id shows a message and sends no request, so the screen keeps its
        // layout placeholders.
        if (TextUtils.isEmpty(id)) {
            showMessage("开奖记录不存在");
            return;
        }
        mPresenter.lotteryeDetail(id);
    }

    @Override
    public void success(LotteryeDetailBean data) {
        bean = data;
        titleName.setText(data.getLotteryName() + "开奖详情");
        titleRightText.setVisibility(View.VISIBLE);
        tvLotteryName.setText(data.getLotteryName());
        tvPeriod.setText("第" + data.getPeriod() + "期");
        // The week is added with one space only when present: time "21:30" and week "周二" give
        // "21:30 周二", and with no week the text is just "21:30".
        tvTime.setText(data.getLotteryTime() + (TextUtils.isEmpty(data.getWeek()) ? "" : " " + data.getWeek()));
        // With no next draw time the line is cleared instead of showing the bare "下期开奖：" prefix.
        tvNext.setText(TextUtils.isEmpty(data.getNextLotteryTime()) ? "" : "下期开奖：" + data.getNextLotteryTime());

        List<LotteryeDetailBean.NumberListBean> numbers = data.getNumberList();
        // The loop runs over the seven views, not over the list: extra numbers are ignored, and
        // missing ones leave empty slots, so a list of six leaves the seventh slot as an empty
        // grey ball.
        for (int i = 0; i < numberViews.size(); i++) {
            TextView number = numberViews.get(i);
            TextView label = wuxingViews.get(i);
            if (numbers != null && i < numbers.size()) {
                LotteryeDetailBean.NumberListBean n = numbers.get(i);
                number.setText(n.getNumber());
                // A missing zodiac or element shows as "-", so a number with only an element reads
                // "-/金".
                String shengxiao = TextUtils.isEmpty(n.getShengXiao()) ? "-" : n.getShengXiao();
                String wuxing = TextUtils.isEmpty(n.getWuXing()) ? "-" : n.getWuXing();
                label.setText(shengxiao + "/" + wuxing);
                // Only colours 1, 2 and 3 have their own background; any other value, 0 included,
                // falls back to the grey ball.
                switch (n.getColor()) {
                    case 1:
                        number.setBackgroundResource(R.mipmap.bg1);
                        break;
                    case 2:
                        number.setBackgroundResource(R.mipmap.bg2);
                        break;
                    case 3:
                        number.setBackgroundResource(R.mipmap.bg3);
                        break;
                    default:
                        number.setBackgroundResource(R.mipmap.ic_hui_qiu);
                        break;
                }
            } else {
                // The slot is cleared fully, text, background and label, so it never keeps a value
                // from an earlier call.
                number.setText("");
                number.setBackgroundResource(R.mipmap.ic_hui_qiu);
                label.setText("");
            }
        }

        // The old rows are removed first, so a repeated success replaces the rows instead of
        // adding to them.
        llDetail.removeAllViews();
        if (data.getDetailList() != null) {
            LayoutInflater inflater = LayoutInflater.from(this);
            for (LotteryeDetailBean.DetailListBean item : data.getDetailList()) {
                // Inflating with attachToRoot false takes the layout params from llDetail; the row
                // is attached by the addView below.
                View row = inflater.inflate(R.layout.item_lotterye_detail, llDetail, false);
                ((TextView) row.findViewById(R.id.name)).setText(item.getName());
                ((TextView) row.findViewById(R.id.value)).setText(item.getValue());
                llDetail.addView(row);
            }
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
        // A null message throws here before any snackbar is made.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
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
