package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lhcs.R;
import com.blankj.utilcode.util.TimeUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * The list of every tool and statistics screen, one row each. Its static isToday is the
 * once-a-day check of the daily tools (zodiac cards, shake, lovers' numbers, wheel, secret
 * calculation), which keep the time of their last result.
 */
public class ToolChestsActivity extends BaseActivity {

    /**
     * Row title, row description and the screen it opens, in list order.
     */
    private static final Object[][] TOOLS = {
            {"爱情密码", "输入两人姓名，测出你们的幸运号码", LoveCodeActivity.class},
            {"开奖日期", "查看每月的开奖日", LotteryDateActivity.class},
            {"锦囊妙计", "每期一个锦囊，历史锦囊可查", SilkBagActivity.class},
            {"天机测算", "每日一次，测出今日天机号码与生肖", SecretCalculationActivity.class},
            {"摇一摇", "每日一次，摇出三个幸运号码", ToolsYaoYiYaoActivtiy.class},
            {"幸运转盘", "每日一次，转出今日幸运生肖", LuckPanelActivity.class},
            {"选号助手", "按单双、大小、波色、生肖等条件选号", NumberToolsActivity.class},
            {"生肖卡牌", "每日一次，翻开三张生肖卡", ZodiacCardActivity.class},
            {"幸运摇奖", "随机摇出一组七个号码", LuckLotteryActivity.class},
            {"查询助手", "按号码、生肖、尾数、波色、五行查历史开奖", QueryToolsActivity.class},
            {"统计信息", "冷热号码、两面分析与属性参照", NativeStatisticalInformationActivity.class},
    };

    /**
     * True when time (milliseconds) falls on today's calendar date on this device. An absent
     * stored time (SPUtils gives -1) or 0 is never today.
     */
    public static boolean isToday(long time) {
        return TimeUtils.isToday(time);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // No presenter: every row only starts another screen.
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_tool_chests;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title_name)).setText("工具箱");
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        LinearLayout list = findViewById(R.id.tool_list);
        float density = getResources().getDisplayMetrics().density;
        for (final Object[] tool : TOOLS) {
            LinearLayout row = new LinearLayout(this);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding((int) (16 * density), (int) (12 * density), (int) (16 * density), (int) (12 * density));
            row.setBackgroundResource(R.color.white);
            TextView name = new TextView(this);
            name.setText((String) tool[0]);
            name.setTextSize(16);
            name.setTextColor(getResources().getColor(R.color.black_text_33));
            TextView desc = new TextView(this);
            desc.setText((String) tool[1]);
            desc.setTextSize(12);
            desc.setTextColor(Color.parseColor("#999999"));
            row.addView(name);
            row.addView(desc);
            row.setOnClickListener(v -> startActivity(new Intent(this, (Class<?>) tool[2])));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = (int) density;
            list.addView(row, params);
        }
    }
}
