/*
 * Builds a tabbed page. initData finds the TabLayout and ViewPager in the inflated layout and
 * creates four child fragments: two BlogInformationTwoFragment given different info types, then a
 * Four and a Three. It hands them with their titles to a CommonFragmentAdapter and links the tabs
 * to the pager. Dagger injects the presenter in setupFragmentComponent. Of the view callbacks,
 * only showMessage and launchActivity do anything.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.lhcs.R;
import com.app.lhcs.di.component.DaggerBlogInformationComponent;
import com.app.lhcs.mvp.contract.BlogInformationContract;
import com.app.lhcs.mvp.presenter.BlogInformationPresenter;
import com.app.lhcs.mvp.ui.adapter.CommonFragmentAdapter;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * "博文资讯" (the page of FindBulkActivity with type 1): tabs of info lists — news and strategy
 * articles (BlogInformationTwoFragment with the info types below), picture items
 * (BlogInformationFourFragment) and short texts (BlogInformationThreeFragment).
 */
public class BlogInformationFragment extends BaseFragment<BlogInformationPresenter> implements BlogInformationContract.View {

    /** Info types of the app/info/listInfo lists (Three and Four ask for their own, 3 and 4). */
    public static final int TYPE_NEWS = 1;
    /**
     * This is the info type given to the second tab's BlogInformationTwoFragment; the first tab
     * gets TYPE_NEWS.
     */
    public static final int TYPE_STRATEGY = 2;

    private ViewPager viewPager;
    /**
     * Holds the child pages in tab order; it is filled in initData.
     */
    private final List<Fragment> mFragments = new ArrayList<>();

    public static BlogInformationFragment newInstance() {
        return new BlogInformationFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerBlogInformationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_blog_information, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        View root = getView();
        TabLayout tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.view_pager);
        // The titles are listed in the order the fragments are added below.
        String[] titles = {"最新资讯", "彩民攻略", "图说彩事", "彩坛段子"};
        BlogInformationTwoFragment news = BlogInformationTwoFragment.newInstance();
        news.setType(TYPE_NEWS);
        BlogInformationTwoFragment strategy = BlogInformationTwoFragment.newInstance();
        strategy.setType(TYPE_STRATEGY);
        // The list is cleared first so that a second initData keeps four pages instead of
        // appending four more.
        mFragments.clear();
        mFragments.add(news);
        mFragments.add(strategy);
        mFragments.add(BlogInformationFourFragment.newInstance());
        mFragments.add(BlogInformationThreeFragment.newInstance());
        viewPager.setAdapter(new CommonFragmentAdapter(getChildFragmentManager(), mFragments, titles));
        // The limit equals the page count (4), so the ViewPager keeps every page alive and a page
        // isn't rebuilt when the user swipes away and back.
        viewPager.setOffscreenPageLimit(mFragments.size());
        // This runs after setAdapter, so the tabs are built from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    /**
     * The container sends no request of its own, so it has no progress to show; the child pages
     * handle their own.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here rather than reaching the snackbar; launchActivity checks its
        // intent the same way.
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
    }
}
