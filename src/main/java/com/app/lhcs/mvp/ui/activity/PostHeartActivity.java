/*
 * Collects a tip for the market and posts it through MarketHttp. onCreate shows the lottery name
 * and the stored current period, and fetches and caches the period from app/articleMarket/index
 * when none is stored. The kind grid calls selectType, which keeps typeIndex and swaps the content
 * hint. submit checks the title and content, maps typeIndex to its code, sends the form to
 * app/articleMarket/publish and closes the screen on success. The three static arrays are
 * parallel: one index picks a kind's name, code and hint.
 */
package com.app.lhcs.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.R;
import com.app.lhcs.app.AppConstants;
import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.MarketHttp;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.model.bean.ArticleMarketIndexBean;
import com.app.lhcs.mvp.ui.adapter.MarKetSubTypeAdapter;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.suntek.commonlibrary.utils.ToastUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * 发布心水 (from the market tab): an expert posts a tip for the current lottery's next period: its
 * kind (MarKetSubTypeAdapter), a title, the picks, a price in points and whether a miss is
 * refunded. The stand-in accepts it only from users whose expert application went through
 * (ApplyTranslateActivity).
 */
public class PostHeartActivity extends AppCompatActivity {

    /** The kinds, with their codes (see WinningStreakAdapter), and what their picks look like. */
    static final List<String> TYPE_NAMES = Arrays.asList("特肖", "特码", "单双", "一肖", "大小", "波色", "连肖", "一尾");
    /**
     * Same order as TYPE_NAMES, but the codes skip 8, so the last kind, index 7, sends 9.
     */
    static final int[] TYPE_CODES = {1, 2, 3, 4, 5, 6, 7, 9};
    /**
     * One hint per kind in TYPE_NAMES order, shown as the content field's hint.
     */
    static final String[] TYPE_HINTS = {
            "1至3个生肖，如：龙 蛇 马", "1至10个号码，如：05 18 27", "单 或 双", "1个生肖，如：马",
            "大 或 小", "红波、蓝波 或 绿波，1至2个", "2至4个生肖，须全部开出，如：鼠 牛", "1个尾数，如：3尾"};

    ImageView titleBack;
    TextView titleName;
    TextView tvPeriod;
    TextView tvType;
    RecyclerView recyclerType;
    EditText etTitle;
    EditText etContent;
    EditText etAmount;
    CheckBox cbGuaranteed;
    TextView tvSubmit;

    /**
     * An index into the three arrays, never a code; 0 picks the first kind until the user chooses.
     */
    private int typeIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_heart);
        titleBack = findViewById(R.id.title_back);
        titleName = findViewById(R.id.title_name);
        tvPeriod = findViewById(R.id.tv_period);
        tvType = findViewById(R.id.tv_type);
        recyclerType = findViewById(R.id.recycler_type);
        etTitle = findViewById(R.id.et_title);
        etContent = findViewById(R.id.et_content);
        etAmount = findViewById(R.id.et_amount);
        cbGuaranteed = findViewById(R.id.cb_guaranteed);
        tvSubmit = findViewById(R.id.tv_submit);
        titleName.setText("发布心水");
        titleBack.setOnClickListener(v -> finish());

        // The market tab stores the period it shows (app/articleMarket/index); without it, ask.
        String period = SPUtils.getInstance().getString("currentPeriod");
        // Shown at once, possibly without a period, so the lottery name appears while the request
        // runs.
        showPeriod(period);
        if (TextUtils.isEmpty(period)) {
            // The reply both updates the label and saves the period for later use; a null result
            // leaves the label without a period.
            MarketHttp.<ArticleMarketIndexBean>post(this, "app/articleMarket/index", MarketHttp.form(),
                    new TypeToken<BaseResponse<ArticleMarketIndexBean>>() {
                    }.getType(), false,
                    data -> {
                        if (data != null) {
                            SPUtils.getInstance().put("currentPeriod", data.getCurrentPeriod());
                            showPeriod(data.getCurrentPeriod());
                        }
                    }, null);
        }

        MarKetSubTypeAdapter typeAdapter = new MarKetSubTypeAdapter(0);
        recyclerType.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerType.setAdapter(typeAdapter);
        typeAdapter.setNewData(TYPE_NAMES);
        typeAdapter.setOnItemClickListener((adapter, view, position) -> selectType(position));
        // Sets the label and hint to match the default typeIndex of 0.
        selectType(0);
        tvSubmit.setOnClickListener(v -> submit());
    }

    private void showPeriod(String period) {
        // A stored period of 120 gives the lottery name followed by " 第120期"; an empty period
        // gives the name alone.
        tvPeriod.setText(lotteryName() + (TextUtils.isEmpty(period) ? "" : " 第" + period + "期"));
    }

    private String lotteryName() {
        // Any lotteryType other than 1, 2 or 3 falls through to the last name.
        switch (AppConstants.lotteryType) {
            case 1:
                return "香港六合彩";
            case 2:
                return "澳门六合彩";
            case 3:
                return "台湾六合彩";
            default:
                return "新加坡六合彩";
        }
    }

    private void selectType(int index) {
        typeIndex = index;
        tvType.setText("玩法：" + TYPE_NAMES.get(index));
        etContent.setHint(TYPE_HINTS[index]);
    }

    private void submit() {
        String title = etTitle.getText().toString().trim();
        String content = etContent.getText().toString().trim();
        String amount = etAmount.getText().toString().trim();
        // Title and content are required; the amount and the checkbox are not.
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showMessage(this, "请输入标题");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showMessage(this, "请输入心水内容");
            return;
        }
        Map<String, String> map = MarketHttp.form();
        // The code is sent, not the index: typeIndex 2 sends type "3".
        map.put("type", TYPE_CODES[typeIndex] + "");
        map.put("title", title);
        map.put("content", content);
        // An empty amount is sent as "0"; otherwise the text is passed on as typed.
        map.put("amount", TextUtils.isEmpty(amount) ? "0" : amount);
        // The checkbox becomes "1" when checked and "0" otherwise.
        map.put("guaranteed", cbGuaranteed.isChecked() ? "1" : "0");
        MarketHttp.<JsonObject>post(this, "app/articleMarket/publish", map,
                new TypeToken<BaseResponse<JsonObject>>() {
                }.getType(), true,
                data -> {
                    ToastUtils.showMessage(this, "发布成功");
                    finish();
                }, null);
    }
}
