/*
 * Shows a single-page tabbed screen whose page is chosen by the "type" intent extra. A value of 0,
 * or no extra, gives FindAllFragment; any other value gives BlogInformationFragment. onCreate
 * binds the views and then builds the pager. onResume forwards to whichever fragment was created,
 * and the back control closes the screen.
 */
package com.app.lhcs.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.lhcs.R;
import com.app.lhcs.mvp.ui.fragment.BlogInformationFragment;
import com.app.lhcs.mvp.ui.fragment.FindAllFragment;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.AdapterViewPager;

import java.util.ArrayList;
import java.util.List;

public class FindBulkActivity extends AppCompatActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private AdapterViewPager adapterViewPager;

    private FindAllFragment findAllFragment;
    private BlogInformationFragment blogInformationFragment;
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Sized 1 because initViewPager fills only index 0 and adds exactly one fragment.
     */
    private CharSequence[] mTitles = new CharSequence[1];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_bulk);
        // Must run before initViewPager, which uses tabLayout and viewPager and would otherwise
        // find them null.
        ButterKnife.bind(this);
        initViewPager();
    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        // A missing extra reads as 0, so the FindAllFragment page is the default.
        if (getIntent().getIntExtra("type", 0) == 0) {
            mTitles[0] = "发现散料";
            findAllFragment = FindAllFragment.newInstance("0");
            fragmentList.add(findAllFragment);
        } else {
            mTitles[0] = "博文资讯";
            blogInformationFragment = BlogInformationFragment.newInstance();
            fragmentList.add(blogInformationFragment);
        }
        //TabLayout分割线（也可在xml设置）
        LinearLayout mLlLayout = (LinearLayout) tabLayout.getChildAt(0);
        // The tab strip is the TabLayout's first child, and middle dividers go only between its
        // tabs, not at either end.
        mLlLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        mLlLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.tablayout_divider_vertical));
        adapterViewPager = new AdapterViewPager(getSupportFragmentManager(), fragmentList, mTitles);
        viewPager.setAdapter(adapterViewPager);
        // With autoRefresh set to true, the tabs are rebuilt from the adapter's titles whenever
        // its data changes.
        tabLayout.setupWithViewPager(viewPager, true);
        // The limit equals the page count, so no page is destroyed when it is offscreen.
        viewPager.setOffscreenPageLimit(fragmentList.size());
    }

    @OnClick(R.id.title_back)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the fragment built in initViewPager is non-null, and its onResume is invoked
        // directly each time the activity resumes.
        if (blogInformationFragment != null) {
            blogInformationFragment.onResume();
        }
        if (findAllFragment != null) {
            findAllFragment.onResume();
        }
    }
}
