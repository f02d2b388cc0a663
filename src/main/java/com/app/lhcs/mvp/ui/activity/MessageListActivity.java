/*
 * Hosts two fragments in one container and switches between them with a pair of radio buttons:
 * slot FIRST holds the messages fragment and slot SECOND the notice fragment. initData reads an
 * optional "from" extra, then builds both fragments, adds them through FragmentUtils with FIRST
 * showing, and checks the second radio button when the extra is non-empty. A checked radio button
 * reaches onRadioCheck through the listener attached in the view binding, which resumes the
 * matching fragment and hands its index to showCurrentFragment. rbFind must already be bound when
 * initFragments runs.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.FragmentUtils;
import com.app.lhcs.di.component.DaggerMessageListComponent;
import com.app.lhcs.mvp.contract.MessageListContract;
import com.app.lhcs.mvp.presenter.MessageListPresenter;
import com.app.lhcs.mvp.ui.fragment.MessagesFragment;
import com.app.lhcs.mvp.ui.fragment.NoticeFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 消息列表
 */
public class MessageListActivity extends BaseActivity<MessageListPresenter> implements MessageListContract.View {

    ImageView titleBack;
    RadioButton rbHome;
    RadioButton rbFind;
    FrameLayout fragmentContain;
    /**
     * Slot indices into mFragments; onRadioCheck and FragmentUtils both rely on them matching the
     * order set in initFragments.
     */
    private final int FIRST = 0, SECOND = 1;
    /**
     * Records the index last passed to showCurrentFragment.
     */
    private int curIndex;
    MessagesFragment messagesFragment;
    NoticeFragment noticeFragment;
    /**
     * Optional intent extra; any non-empty value opens the notice tab first, while null or ""
     * keeps the messages tab.
     */
    private String from;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMessageListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        from = this.getIntent().getStringExtra("from");
        initFragments();
    }

    /**
     * Exactly two slots, addressed only through FIRST and SECOND.
     */
    private Fragment mFragments[] = new Fragment[2];

    private void initFragments() {
        noticeFragment = NoticeFragment.newInstance();
        messagesFragment = MessagesFragment.newInstance();
        mFragments[FIRST] = messagesFragment;
        mFragments[SECOND] = noticeFragment;
        // Adds both fragments to R.id.fragment_contain in one call, with FIRST as the one
        // initially shown.
        FragmentUtils.add(getSupportFragmentManager(), mFragments, R.id.fragment_contain, FIRST);
        if (!TextUtils.isEmpty(from)) {
            // Checking rbFind fires the bound listener, so onRadioCheck switches to the notice
            // fragment here without a direct showCurrentFragment call.
            rbFind.setChecked(true);
        }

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


    public void onViewClicked(View view) {
        if (view.getId() == R.id.title_back) {
            finish();
        }
    }

    /**
     * Both radio buttons report check and uncheck events; only checked ones act, so one tap
     * switches once even though the other button also fires while losing its check.
     */
    public void onRadioCheck(CompoundButton button, boolean checked) {
        switch (button.getId()) {
            case R.id.rb_home:
                if (checked) {
                    messagesFragment.onResume();
                    showCurrentFragment(FIRST);
                }
                break;
            case R.id.rb_find:
                if (checked) {
                    noticeFragment.onResume();
                    showCurrentFragment(SECOND);
                }
                break;
        }
    }

    /**
     * Stores the index and delegates the visibility swap to FragmentUtils.showHide over the whole
     * array, so index must be FIRST or SECOND.
     */
    private void showCurrentFragment(int index) {
        curIndex = index;
        FragmentUtils.showHide(index, mFragments);
    }


}
