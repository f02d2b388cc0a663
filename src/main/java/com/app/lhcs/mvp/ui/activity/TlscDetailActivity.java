/*
 * Loads one tip from the market by its id, shows it, and lets the reader buy or report it.
 * onCreate binds the views, reads the id, wires the clicks and starts getDetail. getDetail posts
 * the id, and show draws the returned bean and keeps it in detail. buy and report each post the
 * same id and, on success, call getDetail again, so the screen is always redrawn from a fresh
 * server answer rather than patched locally. marketArticleId is shared by all three requests, and
 * detail stays null until the first answer arrives.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.app.lhcs.R;
import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.MarketHttp;
import com.app.lhcs.app.utils.ToolsUtils;
import com.app.lhcs.mvp.model.bean.MarketArticleDetailBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.suntek.commonlibrary.utils.ToastUtils;

import java.util.Map;

/**
 * One tip of the tips market (extras "marketArticleId" and "lotteryType", from the purchase and
 * account records, the winning-streak board, an author's record and my reports): author, kind,
 * period, views and, once drawn, the outcome. The picks show once bought; buying spends the
 * user's points. A reader may report the tip once (MyReportActivity lists the reports).
 */
public class TlscDetailActivity extends AppCompatActivity {

    ImageView titleBack;
    TextView titleName;
    View llAuthor;
    ImageView ivUserImg;
    TextView tvUserNickName;
    TextView tvStreak;
    TextView tvTitle;
    TextView tvTypeName;
    TextView tvPeriod;
    TextView tvClickCount;
    TextView tvCreateTime;
    TextView tvGuaranteed;
    TextView tvResult;
    TextView tvContent;
    TextView tvPrice;
    TextView tvBuy;
    TextView tvReport;

    /**
     * The id read from the launching intent; it is 0 when the extra is absent. It is sent as a
     * string in every request.
     */
    private int marketArticleId;
    /**
     * The last bean drawn by show. It stays null until a load succeeds; the author row reads its
     * user id from it.
     */
    private MarketArticleDetailBean detail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tlsc_detail);
        titleBack = findViewById(R.id.title_back);
        titleName = findViewById(R.id.title_name);
        llAuthor = findViewById(R.id.ll_author);
        ivUserImg = findViewById(R.id.iv_user_img);
        tvUserNickName = findViewById(R.id.tv_user_nick_name);
        tvStreak = findViewById(R.id.tv_streak);
        tvTitle = findViewById(R.id.tv_title);
        tvTypeName = findViewById(R.id.tv_type_name);
        tvPeriod = findViewById(R.id.tv_period);
        tvClickCount = findViewById(R.id.tv_click_count);
        tvCreateTime = findViewById(R.id.tv_create_time);
        tvGuaranteed = findViewById(R.id.tv_guaranteed);
        tvResult = findViewById(R.id.tv_result);
        tvContent = findViewById(R.id.tv_content);
        tvPrice = findViewById(R.id.tv_price);
        tvBuy = findViewById(R.id.tv_buy);
        tvReport = findViewById(R.id.tv_report);
        marketArticleId = getIntent().getIntExtra("marketArticleId", 0);
        titleName.setText("心水详情");
        titleBack.setOnClickListener(v -> finish());
        tvBuy.setOnClickListener(v -> buy());
        tvReport.setOnClickListener(v -> report());
        // A tap before the first load has filled detail does nothing, because there is no user id
        // to pass yet.
        llAuthor.setOnClickListener(v -> {
            if (detail != null) {
                Intent intent = new Intent(this, UserKingLiuheActivity.class);
                intent.putExtra("userId", detail.getUserId());
                startActivity(intent);
            }
        });
        getDetail();
    }

    private void getDetail() {
        // Each request builds its own map from MarketHttp.form and then adds the tip id, so one
        // request's fields never leak into another.
        Map<String, String> map = MarketHttp.form();
        map.put("marketArticleId", marketArticleId + "");
        // The TypeToken keeps the generic type BaseResponse<MarketArticleDetailBean> at run time
        // so Gson can parse the nested bean; the parsed data goes to show.
        MarketHttp.<MarketArticleDetailBean>post(this, "app/articleMarket/detail", map,
                new TypeToken<BaseResponse<MarketArticleDetailBean>>() {
                }.getType(), true, this::show, null);
    }

    private void show(MarketArticleDetailBean bean) {
        // A null answer leaves both the views and detail as they were.
        if (bean == null) {
            return;
        }
        detail = bean;
        tvUserNickName.setText(bean.getNickname());
        tvStreak.setText("当前连胜：" + bean.getLotteryConsecutiveCount());
        // The avatar is centre-cropped with rounded corners of radius 90, shows ic_header while
        // loading and ic_user_normal if the load fails.
        Glide.with(this).load(bean.getImageUrl())
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(90))
                        .error(R.mipmap.ic_user_normal)
                        .placeholder(R.mipmap.ic_header))
                .into(ivUserImg);
        tvTitle.setText(bean.getTitle());
        tvTypeName.setText(bean.getTypeName());
        tvPeriod.setText(bean.getYear() + "第" + bean.getPeriod() + "期");
        tvClickCount.setText("查看数：" + bean.getClickCount());
        tvCreateTime.setText(bean.getCreateTime());
        // The guaranteed badge shows only when the flag is exactly 1.
        tvGuaranteed.setVisibility(bean.getGuaranteed() == 1 ? View.VISIBLE : View.GONE);
        // A result of 1 means hit, -1 means miss, and any other value is still pending. The drawn
        // numbers are appended in full-width parentheses only when present, so a hit with an empty
        // lotteryResult reads just 已中.
        switch (bean.getResult()) {
            case 1:
                tvResult.setText("已中" + (TextUtils.isEmpty(bean.getLotteryResult()) ? "" : "（" + bean.getLotteryResult() + "）"));
                break;
            case -1:
                tvResult.setText("未中" + (TextUtils.isEmpty(bean.getLotteryResult()) ? "" : "（" + bean.getLotteryResult() + "）"));
                break;
            default:
                tvResult.setText("待开奖");
                break;
        }
        // An amount of 0 or less is shown as free.
        tvPrice.setText(bean.getAmount() > 0 ? "价格：" + bean.getAmount() + "积分" : "免费");
        // When needPurchase is 1, the content is replaced by a prompt and the buy button shows the
        // price. Otherwise the content shows and the button hides; a successful purchase flips
        // this only through the reload.
        if (bean.getNeedPurchase() == 1) {
            tvContent.setText("购买后可查看心水内容");
            tvBuy.setVisibility(View.VISIBLE);
            tvBuy.setText("购买(" + bean.getAmount() + "积分)");
        } else {
            tvContent.setText(bean.getContent());
            tvBuy.setVisibility(View.GONE);
        }
        // A tip already reported (1) gets a disabled button, so the reader can report it once.
        tvReport.setText(bean.getReported() == 1 ? "已举报" : "举报");
        tvReport.setEnabled(bean.getReported() != 1);
    }

    private void buy() {
        // The login check comes before any request; goLogin receives the message to show.
        if (!ToolsUtils.isLogin()) {
            ToolsUtils.goLogin("请先登录再购买", this);
            return;
        }
        Map<String, String> map = MarketHttp.form();
        map.put("marketArticleId", marketArticleId + "");
        MarketHttp.<JsonObject>post(this, "app/articleMarket/purchase", map,
                new TypeToken<BaseResponse<JsonObject>>() {
                }.getType(), true,
                data -> {
                    ToastUtils.showMessage(this, "购买成功");
                    // Reloads so that the content and the buy button reflect the purchase.
                    getDetail();
                }, null);
    }

    private void report() {
        if (!ToolsUtils.isLogin()) {
            ToolsUtils.goLogin("请先登录再举报", this);
            return;
        }
        final EditText reason = new EditText(this);
        reason.setHint("请输入举报原因");
        new AlertDialog.Builder(this)
                .setTitle("举报")
                .setView(reason)
                .setNegativeButton("取消", null)
                .setPositiveButton("提交", (dialog, which) -> {
                    String text = reason.getText().toString().trim();
                    // A reason that is empty after trimming only shows a toast and sends nothing;
                    // the dialog still closes, so the reader must open it again.
                    if (TextUtils.isEmpty(text)) {
                        ToastUtils.showMessage(this, "请输入举报原因");
                        return;
                    }
                    Map<String, String> map = MarketHttp.form();
                    map.put("marketArticleId", marketArticleId + "");
                    map.put("reason", text);
                    MarketHttp.<JsonObject>post(this, "app/articleMarket/report", map,
                            new TypeToken<BaseResponse<JsonObject>>() {
                            }.getType(), true,
                            data -> {
                                ToastUtils.showMessage(this, "举报已提交");
                                // Reloads so that the report button turns into the disabled 已举报
                                // state.
                                getDetail();
                            }, null);
                })
                .show();
    }
}
