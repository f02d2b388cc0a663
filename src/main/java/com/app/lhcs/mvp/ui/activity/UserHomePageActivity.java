/*
 * Shows another user's profile card and four tabs of that user's content, using a Dagger-injected
 * presenter. initData reads the user id, binds the views, builds the tabs and asks the presenter
 * for the profile. The presenter answers through getUserHomePageIndex, which fills the card and
 * keeps the bean. Follow and unfollow go through the presenter, and their success callbacks reload
 * the profile. The static userId is the channel to the tab fragments: it is set in initData before
 * the tabs exist and again in onResume.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.app.view.dialog.LoginDialog;
import com.app.lhcs.di.component.DaggerUserHomePageComponent;
import com.app.lhcs.mvp.contract.UserHomePageContract;
import com.app.lhcs.mvp.model.bean.MineBean;
import com.app.lhcs.mvp.presenter.UserHomePagePresenter;
import com.app.lhcs.mvp.ui.fragment.CommonConcernBrowseFragment;
import com.app.lhcs.mvp.ui.fragment.UserHomeItemPageFragment;
import com.app.lhcs.mvp.ui.fragment.UserHomeLiuheFormulaFragment;
import com.app.lhcs.mvp.ui.fragment.UserHomeTLSJFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * Another user's home page (the "concernedUserId" extra): the user's card with counts and the
 * follow button, and tabs of the user's discovery posts, forum posts, articles and tips-market
 * page. The fans and follows counts open those lists of this user.
 */
public class UserHomePageActivity extends BaseActivity<UserHomePagePresenter> implements UserHomePageContract.View {

    /**
     * The user shown by the page on top; the tab fragments read it for every request. Each page
     * sets it again when it comes back to the top.
     */
    public static String userId;

    /**
     * This page's own user, kept to restore userId after a nested home page closes.
     */
    private String mUserId;
    /**
     * The last profile loaded. It is null until the first answer arrives, and follow reads its
     * concern flag to choose between follow and unfollow.
     */
    private MineBean mineBean;
    private ImageView ivUserHead;
    private TextView tvUserName;
    private TextView tvUserLevel;
    private TextView tvFansCount;
    private TextView tvConcernCount;
    private TextView tvPublishCount;
    private TextView tvThumbCount;
    private TextView tvFollow;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects it; mPresenter
        // is null until inject has run.
        DaggerUserHomePageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_home_page;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The extra may be missing; then both ids are null, no profile is requested and the follow
        // button does nothing because mineBean stays null.
        mUserId = getIntent().getStringExtra("concernedUserId");
        // Set before initTabs so the fragments created there read this page's user.
        userId = mUserId;
        ((TextView) findViewById(R.id.title_name)).setText("个人主页");
        findViewById(R.id.title_back).setOnClickListener(v -> killMyself());
        ivUserHead = findViewById(R.id.iv_user_head);
        tvUserName = findViewById(R.id.tv_user_name);
        tvUserLevel = findViewById(R.id.tv_user_level);
        tvFansCount = findViewById(R.id.tv_fans_count);
        tvConcernCount = findViewById(R.id.tv_concern_count);
        tvPublishCount = findViewById(R.id.tv_publish_count);
        tvThumbCount = findViewById(R.id.tv_thumb_count);
        tvFollow = findViewById(R.id.tv_follow);

        findViewById(R.id.ll_fans).setOnClickListener(v -> {
            Intent intent = new Intent(this, MyFansActivity.class);
            // Passes this page's own id rather than the static one, which another page may have
            // changed.
            intent.putExtra("userId", mUserId);
            startActivity(intent);
        });
        findViewById(R.id.ll_concern).setOnClickListener(v -> {
            Intent intent = new Intent(this, MyConcernActivity.class);
            intent.putExtra("userId", mUserId);
            startActivity(intent);
        });
        tvFollow.setOnClickListener(v -> follow());
        // Nobody follows themselves.
        if (isMe()) {
            tvFollow.setVisibility(View.GONE);
        }

        initTabs();
        if (!TextUtils.isEmpty(mUserId)) {
            mPresenter.getUserHomePageIndex(mUserId);
        }
    }

    /**
     * True only when a token is stored and the stored int user_id, turned into a string, equals
     * the extra. For example, a stored 57 matches "57", and with no token the answer is always
     * false.
     */
    private boolean isMe() {
        return !TextUtils.isEmpty(SPUtils.getInstance().getString("token"))
                && String.valueOf(SPUtils.getInstance().getInt("user_id")).equals(mUserId);
    }

    private void initTabs() {
        // The fragment order must match the titles array. Only the third tab receives the user id
        // directly (as type 1); the others read the static userId.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(UserHomeItemPageFragment.newInstance());
        fragments.add(UserHomeLiuheFormulaFragment.newInstance());
        CommonConcernBrowseFragment articles = CommonConcernBrowseFragment.newInstance();
        articles.setConcernedUserId(mUserId);
        articles.setType(1);
        fragments.add(articles);
        fragments.add(UserHomeTLSJFragment.newInstance());
        CharSequence[] titles = {"发现", "论坛", "专栏", "淘料"};
        ViewPager viewPager = findViewById(R.id.viewPager);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        viewPager.setAdapter(new AdapterViewPager(getSupportFragmentManager(), fragments, titles));
        // Passing true lets the tabs rebuild themselves if the pager's adapter changes.
        tabLayout.setupWithViewPager(viewPager, true);
        // A limit equal to the page count keeps all four fragments alive, so switching tabs does
        // not recreate them or reload their data.
        viewPager.setOffscreenPageLimit(fragments.size());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restores the static id after a nested home page opened from here has overwritten it.
        userId = mUserId;
    }

    private void follow() {
        // Without a token the login dialog opens and no request is made.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            new LoginDialog().showDialog(this);
            return;
        }
        if (mineBean == null) {
            return;
        }
        // A concern value of 1 means already following, so the tap unfollows; any other value
        // follows.
        if (mineBean.getConcern() == 1) {
            mPresenter.commitCancel(mUserId);
        } else {
            mPresenter.commitCocern(mUserId);
        }
    }

    @Override
    public void getUserHomePageIndex(MineBean bean) {
        if (bean == null) {
            return;
        }
        mineBean = bean;
        tvUserName.setText(bean.getNickname());
        tvUserLevel.setText(TextUtils.isEmpty(bean.getUserLevelName()) ? "" : bean.getUserLevelName());
        // The empty-string prefix turns the count into text, so setText takes a CharSequence and
        // not the resource-id overload.
        tvFansCount.setText("" + bean.getFansCount());
        tvConcernCount.setText("" + bean.getConcernCount());
        tvPublishCount.setText("" + bean.getPublishCount());
        tvThumbCount.setText("" + bean.getThumbUpEdCount());
        tvFollow.setText(bean.getConcern() == 1 ? "已关注" : "+ 关注");
        // The selected state tracks following, so the button can look different when the user is
        // already followed.
        tvFollow.setSelected(bean.getConcern() == 1);
        Glide.with(this)
                .load(TextUtils.isEmpty(bean.getHeadPic()) ? "" : bean.getHeadPic())
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(90))
                        .error(R.mipmap.ic_user_normal)
                        .placeholder(R.mipmap.ic_header))
                .into(ivUserHead);
    }

    @Override
    public void getCommitCancel() {
        ArmsUtils.makeText(this, "成功取消关注");
        // Reloads the profile so the button text and the fans count reflect the change.
        mPresenter.getUserHomePageIndex(mUserId);
    }

    @Override
    public void getCommitCocern() {
        ArmsUtils.makeText(this, "成功关注");
        mPresenter.getUserHomePageIndex(mUserId);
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
        // Throws on a null message before the snackbar is shown.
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
