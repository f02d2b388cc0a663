/*
 * Shows two pages of KingLiuheFragment, built with 3 and with 12, in a ViewPager that is kept in
 * step with a SegmentTabLayout in both directions. A type filter from 0 to 3 can be picked with
 * the four header views or through StatisticalInfoDialog, and both paths end in selectType.
 * selectType stores the index in selectIndex, passes it to the dialog if one exists, highlights
 * one of four labels and calls updTypeRefresh on both pages. The dialog is created on the first
 * tap of "more" and is reused after that.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.lhcs.R;
import com.app.lhcs.app.view.dialog.StatisticalInfoDialog;
import com.app.lhcs.mvp.ui.fragment.KingLiuheFragment;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.AdapterViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen with two pages of the same fragment, for 3 and for 12, that share one type filter. The
 * filter is picked from four header views or from StatisticalInfoDialog through onItemClick.
 */
public class KingLiuheActivity extends AppCompatActivity implements StatisticalInfoDialog.onDialogItemClickInterface {


    /**
     * The current type filter. selectType's switch handles 0 to 3. Any other value greys all four
     * labels but is still passed to the dialog and to both fragments.
     */
    public int selectIndex = 0;
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_img)
    ImageView titleImg;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.title_right_img2)
    ImageView titleRightImg2;
    @BindView(R.id.rlTitleLayout)
    RelativeLayout rlTitleLayout;
    @BindView(R.id.tabLayout)
    SegmentTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.network)
    FrameLayout network;
    @BindView(R.id.liuhe)
    LinearLayout liuhe;
    @BindView(R.id.suxing)
    LinearLayout suxing;
    @BindView(R.id.teima)
    LinearLayout teima;
    @BindView(R.id.zhengma)
    LinearLayout zhengma;
    @BindView(R.id.more)
    LinearLayout more;
    @BindView(R.id.tvTexiao)
    TextView tvTexiao;
    @BindView(R.id.tvTema)
    TextView tvTema;
    @BindView(R.id.tvDanshuan)
    TextView tvDanshuan;
    @BindView(R.id.tvYixiao)
    TextView tvYixiao;

    /**
     * Used as both the adapter's page titles and the tab data, so tab i and page i refer to the
     * same entry. The order must match the order in which the fragments are added in initData.
     */
    private final String[] mTitles = {"最近3期", "最新12期"};
    KingLiuheFragment fragment3;
    KingLiuheFragment fragment12;
    /**
     * Stays null until "more" is first tapped. selectType checks for null before syncing the
     * dialog.
     */
    StatisticalInfoDialog statisticalInfoDialog2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_king_liuhe);
        // Binding has to run after setContentView so the views can be found. The title and search
        // icon set on the next lines depend on it.
        ButterKnife.bind(this);
        titleName.setText("六合王");
        titleRightImg.setVisibility(View.VISIBLE);
        titleRightImg.setImageResource(R.mipmap.ic_home_search);
        initData();
    }

    private void initData() {
        List<Fragment> mFragments = new ArrayList<>();
        fragment3 = KingLiuheFragment.newInstance(3);
        fragment12 = KingLiuheFragment.newInstance(12);
        mFragments.add(fragment3);
        mFragments.add(fragment12);

        AdapterViewPager adapterViewPager = new AdapterViewPager(getSupportFragmentManager(), mFragments, mTitles);
        viewPager.setAdapter(adapterViewPager);
        // With only two pages and a limit of 1, the page next to the current one is kept alive.
        // Both fragments therefore stay created and can receive updTypeRefresh.
        viewPager.setOffscreenPageLimit(1);

        tabLayout.setTabData(mTitles);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab to pager. The page listener below handles the reverse direction, pager to
                // tab, so that swiping and tapping both leave the two widgets in agreement.
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        //页面跳转
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                tabLayout.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        //默认设置第一页
        viewPager.setCurrentItem(0);

    }

    /**
     * Every bound click ends up here. The id picks the action: close the screen, open search, pick
     * type 0 to 3, or open the dialog.
     */
    @OnClick({R.id.title_back, R.id.title_right_img, R.id.liuhe, R.id.suxing, R.id.teima, R.id.zhengma, R.id.more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_right_img:
                startActivity(new Intent(this, SearchUserActivity.class));
                break;
            case R.id.liuhe:
                selectType(0);
                break;
            case R.id.suxing:
                selectType(1);
                break;
            case R.id.teima:
                selectType(2);
                break;
            case R.id.zhengma:
                selectType(3);
                break;
            case R.id.more:
                // The first tap builds the dialog with the current index and registers this
                // activity as its item listener. Later taps only push selectIndex, so a type
                // picked from the header views already shows as selected when the dialog reopens.
                if (statisticalInfoDialog2 == null){
                    statisticalInfoDialog2 = new StatisticalInfoDialog(this,selectIndex);
                    statisticalInfoDialog2.setOnItemClickInterface(this);
                }else{
                    statisticalInfoDialog2.setSelectIndex(selectIndex);
                }
                statisticalInfoDialog2.show();
                break;
        }
    }

    /**
     * Example: index 2 resets all four labels to their grey drawables, then gives tvDanshuan its
     * coloured one, and both pages refresh with filter 2.
     */
    public void selectType(int index){
        selectIndex = index;
        // Keeps the dialog's selection in line with a pick made from the header views.
        if (statisticalInfoDialog2 != null){
            statisticalInfoDialog2.setSelectIndex(selectIndex);
        }
        // All four labels are reset first so only the chosen one remains highlighted.
        tvTexiao.setBackgroundResource(R.drawable.hui_tlsc_type_texiao);
        tvTema.setBackgroundResource(R.drawable.hui_tlsc_type_tema);
        tvDanshuan.setBackgroundResource(R.drawable.hui_tlsc_type_danshan);
        tvYixiao.setBackgroundResource(R.drawable.hui_xiao2);

        switch (index){
            case 0:
                tvTexiao.setBackgroundResource(R.drawable.tlsc_type_texiao);
                break;
            case 1:
                tvTema.setBackgroundResource(R.drawable.tlsc_type_tema);
                break;
            case 2:
                tvDanshuan.setBackgroundResource(R.drawable.tlsc_type_danshan);
                break;
            case 3:
                tvYixiao.setBackgroundResource(R.drawable.xiao2);
                break;
        }

        // The pages are taken from the adapter, so after a restore these are the fragments that
        // are actually shown rather than the ones first built in initData.
        AdapterViewPager adapter = (AdapterViewPager) viewPager.getAdapter();
        // PagerAdapter requires instantiateItem to sit between startUpdate and finishUpdate, and
        // finishUpdate completes any fragment work that instantiateItem began.
        adapter.startUpdate(viewPager);
        // The casts assume both pages are KingLiuheFragment. Position 0 is the 3 page and position
        // 1 is the 12 page, matching the order in initData.
        fragment3 = (KingLiuheFragment) adapter.instantiateItem(viewPager, 0);
        fragment12 = (KingLiuheFragment) adapter.instantiateItem(viewPager, 1);
        adapter.finishUpdate(viewPager);
        // Both pages are refreshed, not only the visible one, so switching tabs afterwards shows
        // the same filter.
        fragment3.updTypeRefresh(selectIndex);
        fragment12.updTypeRefresh(selectIndex);
    }

    @Override
    public void onItemClick(String title, int index) {
        // The dialog's title is ignored. Only the index is passed on, so dialog picks go through
        // the same highlight and refresh path as header taps.
        selectType(index);
    }
}
