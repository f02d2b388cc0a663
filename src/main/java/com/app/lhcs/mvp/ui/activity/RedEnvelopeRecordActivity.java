/*
 * Hosts two swipeable pages, the sent records at index 0 and the received records at index 1, with
 * two radio buttons and two underline views acting as tabs. The ViewPager holds the selected
 * index: a button tap only changes the page, and the page-change listener then calls selectPage,
 * which restyles both buttons and both indicators. The closing selectPage(0) in initData styles
 * the first page, because the listener only reacts to changes after it is added.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.lhcs.R;
import com.app.lhcs.di.component.DaggerRedEnvelopeRecordComponent;
import com.app.lhcs.mvp.contract.RedEnvelopeRecordContract;
import com.app.lhcs.mvp.presenter.RedEnvelopeRecordPresenter;
import com.app.lhcs.mvp.ui.adapter.ChatPartFragmentAdapter;
import com.app.lhcs.mvp.ui.fragment.ReceiveRedEnvelopeFragment;
import com.app.lhcs.mvp.ui.fragment.SendRecordFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * 红包记录: two pages, the red envelopes the user sent (SendRecordFragment) and the ones the user
 * grabbed (ReceiveRedEnvelopeFragment). Opened from the envelope icon of the chat hub and of the
 * chat room, and from an envelope's details.
 */
public class RedEnvelopeRecordActivity extends BaseActivity<RedEnvelopeRecordPresenter> implements RedEnvelopeRecordContract.View {

    /**
     * Red text for the selected tab and grey for the other; each is parsed once per instance.
     */
    private final int mSelectColor = Color.parseColor("#E53935");
    private final int mNormalColor = Color.parseColor("#515151");
    private ViewPager mViewPager;
    private RadioButton mRbSend;
    private RadioButton mRbReceive;

    /**
     * Starts this screen from any Context; it reads no extras.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, RedEnvelopeRecordActivity.class));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRedEnvelopeRecordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_red_envelope_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title_name)).setText("红包记录");
        // The back arrow just closes the screen; it carries no result.
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        mViewPager = findViewById(R.id.vp_red_envelope_record);
        mRbSend = findViewById(R.id.rb_send_record);
        mRbReceive = findViewById(R.id.rb_receive_record);

        List<Fragment> list = new ArrayList<>();
        list.add(SendRecordFragment.newInstance());
        list.add(ReceiveRedEnvelopeFragment.newInstance());
        // The order of this list fixes the page indexes: 0 is sent and 1 is received. The click
        // listeners and selectPage both depend on it.
        mViewPager.setAdapter(new ChatPartFragmentAdapter(getSupportFragmentManager(), list));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Fires for swipes and for setCurrentItem calls alike, so tabs restyle the same
                // way whichever way the page changed.
                selectPage(position);
            }
        });
        // The buttons only move the pager; their checked state and colour are set through
        // onPageSelected and selectPage.
        mRbSend.setOnClickListener(v -> mViewPager.setCurrentItem(0));
        mRbReceive.setOnClickListener(v -> mViewPager.setCurrentItem(1));
        selectPage(0);
    }

    private void selectPage(int index) {
        // Each call leaves exactly one button checked, one red label and one visible indicator.
        // INVISIBLE keeps the hidden indicator's space, so the layout of the tab row stays the
        // same.
        mRbSend.setChecked(index == 0);
        mRbReceive.setChecked(index == 1);
        mRbSend.setTextColor(index == 0 ? mSelectColor : mNormalColor);
        mRbReceive.setTextColor(index == 1 ? mSelectColor : mNormalColor);
        findViewById(R.id.v_send_indicator).setVisibility(index == 0 ? View.VISIBLE : View.INVISIBLE);
        findViewById(R.id.v_receive_indicator).setVisibility(index == 1 ? View.VISIBLE : View.INVISIBLE);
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
