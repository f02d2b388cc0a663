/*
 * Shows an income and expense records screen: a title bar with a back arrow, above a two-segment
 * tab strip and a ViewPager holding one BuySellRecordsFragment per segment. onCreate inflates the
 * layout, binds the views through ButterKnife, sets the title and then builds the pager in
 * initData. The tab strip and the pager each pass their selection to the other, so tapping a tab
 * or swiping a page leaves both on the same index.
 */
package com.app.lhcs.mvp.ui.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.app.lhcs.R;
import com.app.lhcs.mvp.ui.fragment.BuySellRecordsFragment;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.AdapterViewPager;

import java.util.ArrayList;
import java.util.List;

public class BuySellRecordsActivity extends AppCompatActivity {
    ImageView titleBack;
    TextView titleName;
    ImageView titleImg;
    TextView titleRightText;
    ImageView titleRightImg;
    ImageView titleRightImg2;
    RelativeLayout rlTitleLayout;
    SegmentTabLayout tabLayout;
    ViewPager viewPager;
    FrameLayout network;
    //标题数组
    private final String[] mTitles = {
            "收入", "支出"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_sell_records);
        // Binding must run before the setText below, because the view fields stay null until it
        // fills them.
        ButterKnife.bind(this);
        titleName.setText("收支记录");
        initData();
    }

    /**
     * The binding class wires this to the back arrow's click, so tapping the arrow closes the
     * screen.
     */
    public void onViewClicked() {
        finish();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        List<Fragment> fragmentList = new ArrayList<>();
        // Page 0 gets argument 1 and page 1 gets -1, in the same order as mTitles, so tab index
        // and page index name the same list.
        BuySellRecordsFragment incomeFragment = BuySellRecordsFragment.newInstance(1);
        BuySellRecordsFragment expenseFragment = BuySellRecordsFragment.newInstance(-1);
        fragmentList.add(incomeFragment);
        fragmentList.add(expenseFragment);

        // The same mTitles array feeds the adapter and the tab strip, so both report exactly two
        // entries.
        AdapterViewPager adapterViewPager = new
                AdapterViewPager(getSupportFragmentManager(), fragmentList, mTitles);
        viewPager.setAdapter(adapterViewPager);
        // With only two pages, a limit of one keeps the hidden page alive as well, so swiping back
        // does not rebuild its fragment view.
        viewPager.setOffscreenPageLimit(1);
        tabLayout.setTabData(mTitles);
        // A tab tap moves the pager, and re-selecting the current tab does nothing.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Only onPageSelected is used, so a swipe updates the highlighted segment once the new
        // page settles.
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
        // The screen opens on the first segment, the page built with argument 1.
        viewPager.setCurrentItem(0);
    }
}
