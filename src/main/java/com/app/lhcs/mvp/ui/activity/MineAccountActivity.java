/*
 * Shows the user's account as two swipeable tabs, a caijin page and a score page, in a ViewPager
 * paired with a SlidingTabLayout. initData builds the fragments and adapter, and a page-change
 * listener then writes "提现" into the title's right text on the second page and clears it on the
 * first. That text doubles as state: tapping it runs the withdraw flow only while it reads "提现",
 * checking two boolean flags from SPUtils in order, password set and then bank bound, and either
 * opening the withdraw screen or a dialog leading to the missing setup step.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.lhcs.R;
import com.app.lhcs.app.BaseMyactivity;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.ToolsUtils;
import com.app.lhcs.di.component.DaggerMineAccountComponent;
import com.app.lhcs.mvp.contract.MineAccountContract;
import com.app.lhcs.mvp.presenter.MineAccountPresenter;
import com.app.lhcs.mvp.ui.fragment.AccCaijinFragment;
import com.app.lhcs.mvp.ui.fragment.AccScoreFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kongzue.dialog.v2.SelectDialog;

import java.util.ArrayList;
import java.util.List;

public class MineAccountActivity extends BaseMyactivity<MineAccountPresenter> implements MineAccountContract.View {
    AccScoreFragment accScoreFragment;
    AccCaijinFragment accCaijinFragment;

    /**
     * Order must match mTitles: position 0 is the caijin fragment and position 1 the score
     * fragment.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    SlidingTabLayout tab_indi;
    ViewPager nvpLayout;
    /**
     * Also sets the adapter's page count, so mFragmentList needs at least as many entries as this
     * array.
     */
    final String[] mTitles = {"我的彩金", "我的积分"};
    TextView title_right_text;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMineAccountComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine_account;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initFragment();
    }

    private void initFragment() {
        accScoreFragment = AccScoreFragment.newInstance();
        accCaijinFragment = AccCaijinFragment.newInstance();
            mFragmentList.add(accCaijinFragment);
            mFragmentList.add(accScoreFragment);
        nvpLayout.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // With two titles the limit is 1, so the other page stays alive while either one is shown.
        nvpLayout.setOffscreenPageLimit(mTitles.length - 1);
        tab_indi.setViewPager(nvpLayout, mTitles);
        // The listener is attached only after this, so it reacts just to later page changes and
        // the right text starts with whatever the layout gives it.
        nvpLayout.setCurrentItem(0, false);
        nvpLayout.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Position 0 blanks the text, which also turns the tap handler off; any other
                // position, here only 1, shows the withdraw label.
                if (position == 0) {
                    title_right_text.setText("");
                }else {
                    title_right_text.setText("提现");
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Serves page fragments from mFragmentList and titles from mTitles, taking the page count from
     * mTitles.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
                return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mTitles.length;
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
        // Routes presenter messages to ToolsUtils.showError.
        ToolsUtils.showError(message);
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
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_right_text:
                // An empty label means the first tab is showing, so taps do nothing there.
                if (!title_right_text.getText().toString().equals("")) {
                    if (title_right_text.getText().toString().equals("提现")) {
                        // A missing flag reads as false, so with nothing stored the password
                        // dialog appears, and the bank check is reached only once isSetPassword is
                        // true.
                        if (SPUtils.getInstance().getBoolean("isSetPassword", false)) {
                            if (SPUtils.getInstance().getBoolean("BINDBANK", false)) {
                                launchActivity(new Intent(MineAccountActivity.this,WithDrawCenterActivity.class));
                            }else {
                                // The dialog's button opens BindBankActivity while this activity
                                // stays open underneath.
                                SelectDialog.show(this, "提示", "未绑定平台账号", "去绑定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        launchActivity(new Intent(MineAccountActivity.this, BindBankActivity.class));
                                    }
                                });
                            }
                        } else {
                            SelectDialog.show(this, "提示", "未设置资金密码", "前往设置", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Opens password setup with inType "1"; what that value
                                    // selects is decided by NewSetTransPwdActivity.
                                    launchActivity(new Intent(MineAccountActivity.this, NewSetTransPwdActivity.class).putExtra("inType", "1"));
                                }
                            });
                        }
                    }
                }
                break;
        }
    }

}
