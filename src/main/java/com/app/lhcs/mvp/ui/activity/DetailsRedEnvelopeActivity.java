/*
 * Fetches one red envelope's details once, in initData, and renders them in getDataSuccess. The
 * request carries the token, the envelope id and, only when present, the room id. Without an
 * envelope id, nothing is requested and both result areas stay hidden. getDataSuccess shows either
 * the user's amount or a reason line, depending on whether myAmount is empty; it uses status 2 and
 * 3 for the finished texts and fills the list of grabbers.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.di.component.DaggerDetailsRedEnvelopeComponent;
import com.app.lhcs.mvp.contract.DetailsRedEnvelopeContract;
import com.app.lhcs.mvp.model.bean.DetailsRedBean;
import com.app.lhcs.mvp.presenter.DetailsRedEnvelopePresenter;
import com.app.lhcs.mvp.ui.adapter.DetailsRedEnvelopeAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 红包详情: the sender and the greeting, what the user grabbed (or why nothing), how much of the
 * envelope is gone, and everybody who grabbed a share. Started by the chat room with the extras
 * "chatId" (the room) and "redId" (the envelope), both as text. The views are bound by the
 * committed DetailsRedEnvelopeActivity_ViewBinding.
 */
public class DetailsRedEnvelopeActivity extends BaseActivity<DetailsRedEnvelopePresenter> implements DetailsRedEnvelopeContract.View {

    TextView tvJilu;
    RelativeLayout title;
    ImageView ivHeader;
    TextView tvName;
    LinearLayout llUser;
    TextView tvNo;
    LinearLayout llYes;
    TextView tvMoney;
    RecyclerView recycler;
    TextView llTvCount;
    TextView llTvMoney;
    TextView llTvTime;
    TextView titleName;
    TextView tv_red_envelope_status;
    TextView tv_amount_append_symbol;

    private DetailsRedEnvelopeAdapter mAdapter;
    private String mChatRoomId;
    private String mRedEnvelopeId;

    /**
     * Puts the two ids under the extra keys that initData reads; a null envelope id ends in the
     * 红包不存在 message.
     */
    public static void launch(Context context, String chatRoomId, String redEnvelopeId) {
        Intent intent = new Intent(context, DetailsRedEnvelopeActivity.class);
        intent.putExtra("chatId", chatRoomId);
        intent.putExtra("redId", redEnvelopeId);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDetailsRedEnvelopeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_details_red_envelope;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleName.setText("红包详情");
        tvJilu.setText("红包记录");
        mChatRoomId = getIntent().getStringExtra("chatId");
        mRedEnvelopeId = getIntent().getStringExtra("redId");
        // Both result areas stay hidden until details arrive, so a failed load shows neither one.
        llYes.setVisibility(View.GONE);
        tvNo.setVisibility(View.GONE);
        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new DetailsRedEnvelopeAdapter(new ArrayList<>());
        // The list shows null_view while it has no rows.
        mAdapter.setEmptyView(R.layout.null_view, recycler);
        recycler.setAdapter(mAdapter);
        // Without an envelope id there is nothing to ask for; the screen stays open and shows the
        // message.
        if (TextUtils.isEmpty(mRedEnvelopeId)) {
            showMessage("红包不存在");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("redEnvelopeId", mRedEnvelopeId);
        // The room id is optional and is sent only when present.
        if (!TextUtils.isEmpty(mChatRoomId)) {
            map.put("chatRoomId", mChatRoomId);
        }
        mPresenter.getDetailsRedData(map);
    }

    /**
     * Handles taps by view id: the back icon closes the screen and the record link opens the
     * envelope record list; other ids are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_jilu:
                RedEnvelopeRecordActivity.launch(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void getDataSuccess(DetailsRedBean bean) {
        tvName.setText(bean.getSendUsername() + "的红包");
        tv_red_envelope_status.setText(TextUtils.isEmpty(bean.getMessage()) ? "恭喜发财，大吉大利" : bean.getMessage());
        // The avatar is cropped to a circle, with the round launcher icon shown while it loads and
        // on error.
        Glide.with(this)
                .load(bean.getSendHeadPic())
                .apply(new RequestOptions()
                        .transform(new CircleCrop())
                        .error(R.mipmap.ic_launcher_round)
                        .placeholder(R.mipmap.ic_launcher_round))
                .into(ivHeader);
        // A non-empty myAmount means the user got a share. Otherwise the reason follows the
        // status: 3 is expired, 2 is all taken, and anything else is not yet grabbed.
        if (!TextUtils.isEmpty(bean.getMyAmount())) {
            llYes.setVisibility(View.VISIBLE);
            tvNo.setVisibility(View.GONE);
            tvMoney.setText(bean.getMyAmount());
            tv_amount_append_symbol.setText("元");
        } else {
            llYes.setVisibility(View.GONE);
            tvNo.setVisibility(View.VISIBLE);
            if (bean.getStatus() == 3) {
                tvNo.setText("该红包已过期");
            } else if (bean.getStatus() == 2) {
                tvNo.setText("手慢了，红包派完了");
            } else {
                tvNo.setText("你还没有领取该红包");
            }
        }
        // Received and total values are shown side by side as the server sends them, for example
        // 已领取3/10个 and 共5.20/20.00元.
        llTvCount.setText("已领取" + bean.getReceivedCount() + "/" + bean.getTotalCount() + "个");
        llTvMoney.setText("共" + bean.getReceivedAmount() + "/" + bean.getTotalAmount() + "元");
        // The footer uses the same status codes: 3 means the rest was refunded after expiry, 2
        // means all taken, and any other status shows the send time.
        if (bean.getStatus() == 3) {
            llTvTime.setText("已过期，未领取的金额已退回");
        } else if (bean.getStatus() == 2) {
            llTvTime.setText("已被领完");
        } else {
            llTvTime.setText(bean.getCreateTime() + " 发出");
        }
        // A null list becomes an empty one, so the empty view shows.
        mAdapter.setNewData(bean.getList() != null ? bean.getList() : new ArrayList<>());
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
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
