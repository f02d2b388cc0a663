/*
 * Shows a community screen with five tabbed pages, four post lists and one rules page, under a
 * collapsible app bar with a row of five platform filters. onCreate styles the window and status
 * bar, reads the "type" extra, inflates and binds views, builds a Retrofit service and fills the
 * pager, then tracks the app bar offset to show a refresh icon only when the bar is fully
 * collapsed. Every click arrives in onEvent: a filter restyles the row, jumps to the first tab and
 * passes its index to every post page, refresh reloads the visible page, and publishing needs a
 * stored token. mList is built in initView and read by the click paths, so it must exist before
 * any click.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.lhcs.R;
import com.app.lhcs.app.api.ApiConstants;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.view.dialog.LoginDialog;
import com.app.lhcs.mvp.ui.adapter.CommonFragmentAdapter;
import com.app.lhcs.mvp.ui.fragment.MasterCommunityPostFragment;
import com.app.lhcs.mvp.ui.fragment.MasterCommunityRuleFragment;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

public class MasterCommunityActivity extends AppCompatActivity {

    /**
     * Set by ButterKnife.bind in onCreate; onDestroy calls unbind on it, which nulls every bound
     * view field.
     */
    public Unbinder unbinder;
    
    /**
     * These view fields stay null until the bind call in onCreate and return to null after
     * onDestroy.
     */
    TabLayout tabLayout;
    ViewPager vp_pager;

    AppBarLayout app_bar_layout;

    //更新平台
    TextView tv_platform_all;
    /**
     * onEvent maps these filters to indexes all 0, hk 1, ao_men 2, tai_wan 3 and xjp 4, used both
     * for highlighting and for the platform value.
     */
    TextView tv_platform_hk;
    TextView tv_platform_ao_men;
    TextView tv_platform_tai_wan;
    TextView tv_platform_xjp;

    //刷新
    ImageView iv_refresh;
    CoordinatorLayout clCoordinatorLayout;

    /**
     * mCurrentState starts null, so the first offset callback always counts as a change and
     * applies its background color.
     */
    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    private State mCurrentState;

    private int isRefreshVisibility = View.GONE;

    private LoginDialog mLoginDialog;
    /**
     * Pages in tab order, so the index of a fragment equals its pager position and
     * get(getCurrentItem()) returns the visible page.
     */
    private List<Fragment> mList;
    private CommonService mCommonService;

    /**
     * Read from the launching intent with a default of 0 and passed on unchanged to
     * ArticleQueryActivity.
     */
    private int type;

    private Context mContext;

    /**
     * Only the base URL is set before building; create returns a proxy that implements the
     * CommonService interface.
     */
    private void initNetService() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(ApiConstants.APP_DOMAIN);
        Retrofit retrofit = builder.build();
        mCommonService = retrofit.create(CommonService.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the layout inflates with it.
        setTheme(R.style.AppSubStyle);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        // The keyboard starts hidden, and when it opens the window resizes instead of panning.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |

                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // setStatusBarColor takes effect only when the window draws system bar backgrounds and the
        // translucent status flag is cleared, hence both flag changes first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(getResources().getColor(R.color.app_red_color));
        }

        type = getIntent().getIntExtra("type", 0);
        setContentView(R.layout.activity_master_community);
        // Binding must follow setContentView because it searches the decor view, and initView
        // needs tabLayout and vp_pager already bound.
        unbinder = ButterKnife.bind(this);
        // Assigned before initView so later resource lookups and onDestroy can use it.
        mContext = this;
        initNetService();
        initView();

        // The offset is 0 when fully expanded and minus the total scroll range when fully
        // collapsed. With a range of 300, an offset of -300 marks COLLAPSED and shows refresh,
        // while -120 marks IDLE and hides it. Background colors change only on entering a state;
        // IDLE hides the icon on every callback.
        app_bar_layout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (verticalOffset == 0) {
                if (mCurrentState != State.EXPANDED) {
                    //展开状态
                    app_bar_layout.setBackgroundColor(Color.parseColor("#F8F8F8"));
                    iv_refresh.setVisibility(View.GONE);
                }
                //更新标示
                mCurrentState = State.EXPANDED;
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                if (mCurrentState != State.COLLAPSED) {
                    //折叠状态
                    app_bar_layout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    iv_refresh.setVisibility(View.VISIBLE);
                }
                mCurrentState = State.COLLAPSED;
            } else {
                //中间状态
                iv_refresh.setVisibility(View.GONE);
                mCurrentState = State.IDLE;
            }
        });
    }

    /**
     * Builds a centered white 16sp label with the given id and an end drawable; a resId of 0 sets
     * no drawable.
     */
    private TextView getTextView(int id, String content, int resId) {
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setId(id);
        textView.setText(content);
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, resId, 0);
        textView.setTextColor(mContext.getResources().getColor(R.color.white));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return textView;
    }

    private void initView() {
        // Linking before setAdapter works because TabLayout rebuilds its tabs from the adapter's
        // titles when the pager's adapter changes.
        tabLayout.setupWithViewPager(vp_pager);
        String[] mTitle = new String[]{"综合", "精华", "最多", "最新", "规则"};
        mList = new ArrayList<>();
        // Tab order differs from argument order: tabs one to four receive 0, 3, 2 and 1.
        MasterCommunityPostFragment fragment1 = MasterCommunityPostFragment.getInstance(0);
        MasterCommunityPostFragment fragment2 = MasterCommunityPostFragment.getInstance(3);
        MasterCommunityPostFragment fragment3 = MasterCommunityPostFragment.getInstance(2);
        MasterCommunityPostFragment fragment4 = MasterCommunityPostFragment.getInstance(1);
        MasterCommunityRuleFragment fragment5 = MasterCommunityRuleFragment.getInstance();
        mList.add(fragment1);
        mList.add(fragment2);
        mList.add(fragment3);
        mList.add(fragment4);
        mList.add(fragment5);
        // mTitle and mList must have the same length and order, since title i labels page i.
        vp_pager.setAdapter(new CommonFragmentAdapter(getSupportFragmentManager(), mList, mTitle));
        // A limit of 5 exceeds the 4 pages beside the current one, so no page is destroyed while
        // paging and each keeps its state.
        vp_pager.setOffscreenPageLimit(5);
    }

    /**
     * Resets all five filters to red text with no background, then turns the chosen label's text
     * white and gives only the filter for index a background, rounded on the left for 0 and on the
     * right for 4. An index outside 0 to 4 leaves every background cleared.
     */
    private void changePlatformUI(int index, TextView textView) {
        int colorRed = Color.parseColor("#ff0000");
        tv_platform_all.setTextColor(colorRed);
        tv_platform_ao_men.setTextColor(colorRed);
        tv_platform_tai_wan.setTextColor(colorRed);
        tv_platform_hk.setTextColor(colorRed);
        tv_platform_xjp.setTextColor(colorRed);
        tv_platform_all.setBackgroundResource(0);
        tv_platform_ao_men.setBackgroundResource(0);
        tv_platform_tai_wan.setBackgroundResource(0);
        tv_platform_hk.setBackgroundResource(0);
        tv_platform_xjp.setBackgroundResource(0);
        textView.setTextColor(Color.parseColor("#ffffff"));
        if (index == 0) {
            tv_platform_all.setBackgroundResource(R.drawable.bac_solid_07c160_left_corner_4);
        } else if (index == 4) {
            tv_platform_xjp.setBackgroundResource(R.drawable.bac_solid_07c160_right_corner_4);
        } else if (index == 1) {
            tv_platform_hk.setBackgroundResource(R.drawable.bac_solid_07c160);
        } else if (index == 2) {
            tv_platform_ao_men.setBackgroundResource(R.drawable.bac_solid_07c160);
        } else if (index == 3) {
            tv_platform_tai_wan.setBackgroundResource(R.drawable.bac_solid_07c160);
        }
        // A filter change always returns the pager to the first tab; getTabAt returns null when no
        // tab exists at that position.
        TabLayout.Tab tab = tabLayout.getTabAt(0);
        if (tab != null) {
            tab.select();
        }
    }


    /**
     * Each post page receives the platform index, and the rules page is skipped by the type check.
     */
    private void changePlatform(int from) {
        for (int i = 0; i < mList.size(); i++) {
            Fragment fragment = mList.get(i);
            if (fragment instanceof MasterCommunityPostFragment) {
                ((MasterCommunityPostFragment) fragment).setPlatform(from, true);
            }
        }
    }

    /**
     * The binding class sends clicks from all nine clickable views here, passing the clicked view
     * so its id picks the branch.
     */
    public void onEvent(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_right_img:
                // Publishing opens only for a stored token; otherwise checkToken shows the login
                // dialog and nothing starts.
                if (checkToken()) {
                    startActivity(new Intent(mContext, JlPublishActivity.class));
                }
                break;
            case R.id.title_right_img2:
                Intent intent = new Intent(this, ArticleQueryActivity.class);
                intent.putExtra("type", type);
                startActivity(intent);
                break;
            case R.id.tv_platform_all:
                changePlatformUI(0, tv_platform_all);
                changePlatform(0);
                break;
            case R.id.tv_platform_hk:
                changePlatformUI(1, tv_platform_hk);
                changePlatform(1);
                break;
            case R.id.tv_platform_ao_men:
                changePlatformUI(2, tv_platform_ao_men);
                changePlatform(2);
                break;
            case R.id.tv_platform_tai_wan:
                changePlatformUI(3, tv_platform_tai_wan);
                changePlatform(3);
                break;
            case R.id.tv_platform_xjp:
                changePlatformUI(4, tv_platform_xjp);
                changePlatform(4);
                break;
            case R.id.iv_refresh:
                // Expanding drives the offset back to 0, so the listener marks EXPANDED and hides
                // this icon again.
                app_bar_layout.setExpanded(true);
                // the rule page is not a post list and has nothing to refresh
                Fragment current = mList.get(vp_pager.getCurrentItem());
                if (current instanceof MasterCommunityPostFragment) {
                    ((MasterCommunityPostFragment) current).refreshData();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns true only when a non-empty token is stored; an empty or absent token shows a new
     * login dialog, replacing mLoginDialog, and returns false.
     */
    private boolean checkToken() {
        boolean isLogin = false;
        String token = SPUtils.getInstance().getString("token");
        if (TextUtils.isEmpty(token)) {
            mLoginDialog = new LoginDialog().showDialog(this);
            isLogin = false;
        } else {
            isLogin = true;
        }
        return isLogin;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            // unbind nulls the view fields and removes all click listeners.
            unbinder.unbind();
        }
        // Uses the application context, so this pauses requests of Glide's application-level
        // request manager, not only this screen's.
        Glide.with(mContext.getApplicationContext()).pauseRequests();
    }
}
