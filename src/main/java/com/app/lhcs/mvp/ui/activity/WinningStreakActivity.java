/*
 * Ranking screen with three WebViewText-free pages of WinningStreakFragment, switched by a
 * SegmentTabLayout and a ViewPager that keep each other in step, plus a row of type filters. A tap
 * on a filter, or a choice in StatisticalInfoDialog, goes through selectType. selectType stores
 * selectIndex, highlights one filter label and pushes the index to all three pages. selectIndex is
 * the state these paths share, and the dialog sees it shifted down by one.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.app.lhcs.R;
import com.app.lhcs.app.view.dialog.StatisticalInfoDialog;
import com.app.lhcs.mvp.ui.fragment.WinningStreakFragment;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.AdapterViewPager;

import java.util.ArrayList;
import java.util.List;

public class WinningStreakActivity extends AppCompatActivity implements StatisticalInfoDialog.onDialogItemClickInterface {
    ImageView titleBack;
    TextView titleName;
    ImageView titleImg;
    TextView titleRightText;
    ImageView titleRightImg;
    ImageView titleRightImg2;
    RelativeLayout rlTitleLayout;
    SegmentTabLayout tabLayout;
    ViewPager viewPager;
    LinearLayout zongHe;
    LinearLayout teima;
    LinearLayout zhengma;
    LinearLayout liuhe;
    LinearLayout suxing;
    FrameLayout network;
    TextView tvZongHe;
    TextView tvTexiao;
    TextView tvYixiao;
    TextView tvTema;
    TextView tvDanshuan;
    LinearLayout more;

    /**
     * The click handlers set it to 0 through 4, and onItemClick sets it to the dialog position
     * plus one.
     */
    public int selectIndex = 0;
    /**
     * Used as both page titles and tab labels, so the count must stay at three to match the three
     * fragments.
     */
    private final String[] mTitles = {"时间", "查看数", "连胜"};

    WinningStreakFragment fragment2;
    WinningStreakFragment fragment4;
    WinningStreakFragment fragment6;

    StatisticalInfoDialog statisticalInfoDialog2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_winning_streak);
        ButterKnife.bind(this);

        titleName.setText("连胜榜");
        titleRightImg.setVisibility(View.VISIBLE);
        titleRightImg.setImageResource(R.mipmap.ic_home_search);
        initData();
    }

    private void initData() {
        List<Fragment> mFragments = new ArrayList<>();

        // Each page gets its own argument to newInstance, in tab order.
        fragment2 = WinningStreakFragment.newInstance(2);
        fragment4 = WinningStreakFragment.newInstance(4);
        fragment6 = WinningStreakFragment.newInstance(6);

        mFragments.add(fragment2);
        mFragments.add(fragment4);
        mFragments.add(fragment6);

        AdapterViewPager adapter = new AdapterViewPager(getSupportFragmentManager(), mFragments, mTitles);
        viewPager.setAdapter(adapter);
        // A limit of 2 keeps both neighbours on each side alive, so with three pages all of them
        // stay alive from any current page: from page 0, pages 1 and 2 are within reach.
        viewPager.setOffscreenPageLimit(2);

        tabLayout.setTabData(mTitles);
        // A tab tap moves the pager, and a swipe moves the tab through onPageSelected below.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setCurrentItem(0);
    }

    /**
     * The id-to-index mapping does not follow layout order: teima gives 3, zhengma 4, liuhe 1 and
     * suxing 2. For example, teima calls selectType(3), which highlights tvDanshuan.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_right_img:
                startActivity(new Intent(this, SearchUserActivity.class));
                break;
            case R.id.zongHe:
                selectType(0);
                break;
            case R.id.teima:
                selectType(3);
                break;
            case R.id.zhengma:
                selectType(4);
                break;
            case R.id.liuhe:
                selectType(1);
                break;
            case R.id.suxing:
                selectType(2);
                break;
            case R.id.more:
                // The dialog is built once and then reused, with later taps only updating its
                // selection. With selectIndex 0 it receives -1, and with selectIndex 3 it receives
                // 2.
                if (statisticalInfoDialog2 == null) {
                    statisticalInfoDialog2 = new StatisticalInfoDialog(this, selectIndex - 1);
                    statisticalInfoDialog2.setOnItemClickInterface(this);
                } else {
                    statisticalInfoDialog2.setSelectIndex(selectIndex - 1);
                }
                statisticalInfoDialog2.show();
                break;
        }
    }

    /**
     * Every label is reset to its grey background first, so at most one is highlighted. An index
     * outside 0 to 4 leaves all of them grey.
     */
    public void selectType(int index) {
        this.selectIndex = index;
        if (statisticalInfoDialog2 != null)
            statisticalInfoDialog2.setSelectIndex(this.selectIndex - 1);
        tvZongHe.setBackgroundResource(R.drawable.hui_tlsc_type_zonghe);
        tvTexiao.setBackgroundResource(R.drawable.hui_tlsc_type_texiao);
        tvTema.setBackgroundResource(R.drawable.hui_tlsc_type_tema);
        tvDanshuan.setBackgroundResource(R.drawable.hui_tlsc_type_danshan);
        tvYixiao.setBackgroundResource(R.drawable.hui_xiao2);

        switch (selectIndex) {
            case 0://总和
                tvZongHe.setBackgroundResource(R.drawable.tlsc_type_zonghe);
                break;
            case 1://特效
                tvTexiao.setBackgroundResource(R.drawable.tlsc_type_texiao);
                break;
            case 2://特码
                tvTema.setBackgroundResource(R.drawable.tlsc_type_tema);
                break;
            case 3://单双
                tvDanshuan.setBackgroundResource(R.drawable.tlsc_type_danshan);
                break;
            case 4://一肖
                tvYixiao.setBackgroundResource(R.drawable.xiao2);
                break;
        }
        // Every page is refreshed, not only the visible one, so switching tabs shows the same
        // filter. The pages are taken from the adapter, so after a restore these are the
        // fragments that are actually shown rather than the ones first built in initData.
        AdapterViewPager adapter = (AdapterViewPager) viewPager.getAdapter();
        // instantiateItem calls are bracketed by startUpdate and finishUpdate, as the PagerAdapter
        // contract asks. The three updTypeRefresh calls come only after the bracket is closed.
        adapter.startUpdate(viewPager);
        fragment2 = (WinningStreakFragment) adapter.instantiateItem(viewPager, 0);
        fragment4 = (WinningStreakFragment) adapter.instantiateItem(viewPager, 1);
        fragment6 = (WinningStreakFragment) adapter.instantiateItem(viewPager, 2);
        adapter.finishUpdate(viewPager);
        fragment2.updTypeRefresh(selectIndex);
        fragment4.updTypeRefresh(selectIndex);
        fragment6.updTypeRefresh(selectIndex);
    }

    /**
     * StatisticalInfoDialog calls this method. For example, item 2 leads to selectType(3), which
     * highlights tvDanshuan and sets the dialog's selection back to 2.
     */
    @Override
    public void onItemClick(String item, int position) {
        // The dialog (StatisticalInfoDialog) lists the kinds without 总和: its position p is the
        // filter index p + 1 here (and the dialog highlights selectIndex - 1).
        selectType(position + 1);
    }
}
