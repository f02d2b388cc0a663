/*
 * Drives the statistics screen. initData hides the banner, sets the period label, takes back
 * fragments restored by tag, selects the 特码 tab and requests the year list, adverts and year
 * summary. One container holds at most three fragments: a BrokenLineFragment for 特码 and 正码, an
 * AnotherBarFragment for 六合 and 更多, each switching type, and an AttributeReferenceFragment for 属性.
 * selectTab shows one of them and hides the others. year is shared state: chooseYear changes it,
 * getStatistics sends it and getDataSuccess prints it when there is no summary. The period dialog
 * only reaches a chart that reports it has initialised.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerInfoStatisticsComponent;
import com.app.lhcs.mvp.contract.InfoStatisticsContract;
import com.app.lhcs.mvp.model.bean.CommAdvertBean;
import com.app.lhcs.mvp.model.bean.InfoStatisticsBean;
import com.app.lhcs.mvp.model.bean.ListYearsBean;
import com.app.lhcs.mvp.presenter.InfoStatisticsPresent;
import com.app.lhcs.mvp.ui.fragment.AnotherBarFragment;
import com.app.lhcs.mvp.ui.fragment.AttributeReferenceFragment;
import com.app.lhcs.mvp.ui.fragment.BrokenLineFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Statistics screen (统计信息), opened from the home page. On top the year summary of the special
 * numbers (InfoStatisticsPresent; the calendar icon picks the year) and an advert banner; below
 * five tabs over one fragment area: 特码 and 正码 hot/cold lines (BrokenLineFragment types 1 and
 * 2), 六合 two-sides bars (AnotherBarFragment type 1), 属性 reference tables
 * (AttributeReferenceFragment) and 更多, the zodiac bars (AnotherBarFragment type 2). The period
 * row chooses how many recent draws the charts count.
 */
public class NativeStatisticalInformationActivity extends BaseActivity<InfoStatisticsPresent> implements InfoStatisticsContract.View {

    /**
     * Tab indices; they are also each label's position in the labels array in selectTab.
     */
    private static final int TAB_TEIMA = 0;
    private static final int TAB_ZHENGMA = 1;
    private static final int TAB_LIUHE = 2;
    private static final int TAB_SUXING = 3;
    private static final int TAB_MORE = 4;
    /**
     * The period choices, in dialog order: choosing index 2 gives 100 draws.
     */
    private static final int[] PERIODS = {30, 50, 100, 200};
    /**
     * What the fragments start with and go back to on a type change.
     */
    private static final int DEFAULT_PERIOD = 100;

    FrameLayout fragment_contain;
    LinearLayout liuhe;
    LinearLayout suxing;
    LinearLayout teima;
    LinearLayout zhengma;
    LinearLayout more;
    TextView title_name;
    LinearLayout ll_period;
    ImageView data;
    TextView et_period;
    TextView tv_liuhe;
    TextView tv_suxing;
    TextView tv_teima;
    TextView tv_zhengma;
    TextView tv_more;
    TextView tv1;
    TextView tv2;
    TextView tv3;
    TextView tv4;
    Banner top_banner;

    /**
     * One fragment per kind, kept so that tab changes can hide, show or retype them instead of
     * making new ones.
     */
    private AnotherBarFragment barFragment;
    private BrokenLineFragment lineFragment;
    private AttributeReferenceFragment attributeFragment;
    /**
     * Starts at -1 so that the first selectTab(TAB_TEIMA) is not skipped by the same-tab check.
     */
    private int currentTab = -1;
    /**
     * Starts at the device's current year; chooseYear replaces it.
     */
    private int year = Calendar.getInstance().get(Calendar.YEAR);
    /**
     * Years with draws, newest first; the picker falls back to this year alone until they come.
     */
    private final List<String> years = new ArrayList<>();
    /**
     * Kept for the banner click listener, which looks up the tapped advert by position.
     */
    private CommAdvertBean commAdvertBean;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerInfoStatisticsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_native_statistical_information;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title_name.setText("统计信息");
        // Hidden until getAdListSuccess finds at least one advert.
        top_banner.setVisibility(View.GONE);
        et_period.setText(periodText(DEFAULT_PERIOD));
        // After a re-creation the fragments the system restored are taken up again, not added twice.
        lineFragment = (BrokenLineFragment) getSupportFragmentManager().findFragmentByTag("line");
        // Null when there was no previous instance; selectTab then creates the fragment on first
        // use.
        attributeFragment = (AttributeReferenceFragment) getSupportFragmentManager().findFragmentByTag("attribute");
        barFragment = (AnotherBarFragment) getSupportFragmentManager().findFragmentByTag("bar");
        // Runs before the requests so that the 特码 chart is in place whatever order the replies
        // come in.
        selectTab(TAB_TEIMA);
        mPresenter.getYearsList();
        mPresenter.getAdList();
        getStatistics();
    }

    /**
     * Asks for the year summary of the current year field; it is called from initData and after
     * each year choice.
     */
    private void getStatistics() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("year", year);
        mPresenter.getStatisticsData(params);
    }

    /**
     * Dispatches by view id to tab selection, the period or year dialogs, or closing the screen.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.teima:
                selectTab(TAB_TEIMA);
                break;
            case R.id.zhengma:
                selectTab(TAB_ZHENGMA);
                break;
            case R.id.liuhe:
                selectTab(TAB_LIUHE);
                break;
            case R.id.suxing:
                selectTab(TAB_SUXING);
                break;
            case R.id.more:
                selectTab(TAB_MORE);
                break;
            case R.id.tv_period:
                choosePeriod();
                break;
            case R.id.data:
                chooseYear();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the tab's fragment, made on first use with the tab's type; a fragment already shown
     * for another type is switched with refresh (which also starts again from 100 draws).
     */
    private void selectTab(int tab) {
        // A second tap on the tab already shown does nothing, so the chart and its period stay as
        // they are.
        if (tab == currentTab) {
            return;
        }
        currentTab = tab;
        // Label order must match the TAB_ constants, since i is compared with tab.
        TextView[] labels = {tv_teima, tv_zhengma, tv_liuhe, tv_suxing, tv_more};
        for (int i = 0; i < labels.length; i++) {
            labels[i].setTextColor(i == tab ? getResources().getColor(R.color.colorPrimary) : Color.parseColor("#666666"));
            labels[i].setTypeface(null, i == tab ? Typeface.BOLD : Typeface.NORMAL);
        }
        // The period row is hidden for 属性, the one tab that choosePeriod never sends a period to.
        ll_period.setVisibility(tab == TAB_SUXING ? View.GONE : View.VISIBLE);
        // The label goes back to 近100期 on every tab change, to match a fragment that starts again
        // from 100 draws.
        et_period.setText(periodText(DEFAULT_PERIOD));

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment show;
        switch (tab) {
            case TAB_TEIMA:
            case TAB_ZHENGMA:
                // 特码 uses line type 1 and 正码 uses line type 2.
                int lineType = tab == TAB_TEIMA ? 1 : 2;
                if (lineFragment == null) {
                    lineFragment = new BrokenLineFragment();
                    lineFragment.setArguments(typeArguments(lineType));
                    transaction.add(R.id.fragment_contain, lineFragment, "line");
                } else if (lineFragment.getInitStatus()) {
                    // An initialised fragment is switched to the new type in place.
                    lineFragment.refresh(lineType);
                } else {
                    // A fragment that has not initialised yet is not refreshed; only the type
                    // stored in its arguments is changed.
                    lineFragment.getArguments().putInt("type", lineType);
                }
                show = lineFragment;
                break;
            case TAB_SUXING:
                if (attributeFragment == null) {
                    attributeFragment = new AttributeReferenceFragment();
                    transaction.add(R.id.fragment_contain, attributeFragment, "attribute");
                }
                show = attributeFragment;
                break;
            default:
                // 六合 uses bar type 1 and 更多 (TAB_MORE) uses bar type 2.
                int barType = tab == TAB_LIUHE ? 1 : 2;
                if (barFragment == null) {
                    barFragment = new AnotherBarFragment();
                    barFragment.setArguments(typeArguments(barType));
                    transaction.add(R.id.fragment_contain, barFragment, "bar");
                } else if (barFragment.getInitStatus()) {
                    barFragment.refresh(barType);
                } else {
                    barFragment.getArguments().putInt("type", barType);
                }
                show = barFragment;
                break;
        }
        // Hides every other fragment that exists; ones never created are null and skipped.
        for (Fragment f : new Fragment[]{lineFragment, attributeFragment, barFragment}) {
            if (f != null && f != show) {
                transaction.hide(f);
            }
        }
        transaction.show(show);
        // Allows the commit even after the state has been saved, without an IllegalStateException,
        // at the cost that this change may not be restored.
        transaction.commitAllowingStateLoss();
    }

    private static Bundle typeArguments(int type) {
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        return arguments;
    }

    /**
     * For example, 100 gives "近100期"; used for both the label and the dialog items.
     */
    private static String periodText(int period) {
        return "近" + period + "期";
    }

    /**
     * Hands the chosen number of draws to the chart on screen, as a Message (what 1, arg1 = draws).
     */
    private void choosePeriod() {
        // Items are built in PERIODS order, so the dialog's index picks the matching count.
        final String[] items = new String[PERIODS.length];
        for (int i = 0; i < PERIODS.length; i++) {
            items[i] = periodText(PERIODS[i]);
        }
        new AlertDialog.Builder(this)
                .setTitle("统计期数")
                .setItems(items, (dialog, which) -> {
                    // Worked case: choosing the second item gives what = 1 and arg1 = 50.
                    Message message = new Message();
                    message.what = 1;
                    message.arg1 = PERIODS[which];
                    // Only the line or bar chart on screen receives the period, and only once it
                    // has initialised.
                    if ((currentTab == TAB_TEIMA || currentTab == TAB_ZHENGMA) && lineFragment != null
                            && lineFragment.getInitStatus()) {
                        lineFragment.setData(message);
                    } else if ((currentTab == TAB_LIUHE || currentTab == TAB_MORE) && barFragment != null
                            && barFragment.getInitStatus()) {
                        barFragment.setData(message);
                    } else {
                        // With no chart able to take the period, as on 属性 or before the chart has
                        // initialised, the label is left unchanged, so it still names what the
                        // chart shows.
                        return;
                    }
                    et_period.setText(items[which]);
                })
                .show();
    }

    private void chooseYear() {
        // Works on a copy of the years; before the list arrives, or if it is empty, the only
        // choice is the current year field.
        final List<String> choices = new ArrayList<>(years);
        if (choices.isEmpty()) {
            choices.add(String.valueOf(year));
        }
        new AlertDialog.Builder(this)
                .setTitle("选择年份")
                .setItems(choices.toArray(new String[0]), (dialog, which) -> {
                    try {
                        // Trims then parses the choice; an unparsable entry leaves year unchanged
                        // and sends no request.
                        year = Integer.parseInt(choices.get(which).trim());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // The year is updated before the request so that getStatistics sends the new
                    // value.
                    getStatistics();
                })
                .show();
    }

    /**
     * The year summary in the four lines; null (a failed request) or an empty year says so.
     */
    @Override
    public void getDataSuccess(InfoStatisticsBean bean) {
        // A null bean or a total of 0 prints the year field, the one requested, and blanks the
        // other three lines.
        if (bean == null || bean.getTotal() == 0) {
            tv1.setText(year + "年暂无开奖统计");
            tv2.setText("");
            tv3.setText("");
            tv4.setText("");
            return;
        }
        // The date is only added inside the latest-period part. For example, total 120, lastPeriod
        // "120" and an empty lastDate give "<year>年共开奖120期，最新第120期".
        tv1.setText(bean.getYear() + "年共开奖" + bean.getTotal() + "期"
                + (TextUtils.isEmpty(bean.getLastPeriod()) ? "" : "，最新第" + bean.getLastPeriod() + "期"
                + (TextUtils.isEmpty(bean.getLastDate()) ? "" : "（" + bean.getLastDate() + "）")));
        tv2.setText("特码热号：" + bean.getHotNumber() + "（" + bean.getHotCount() + "次）   冷号："
                + bean.getColdNumber() + "（遗漏" + bean.getColdMissing() + "期）");
        tv3.setText("特码单双：单" + bean.getOdd() + " 双" + bean.getEven() + "   大小：大" + bean.getBig()
                + " 小" + bean.getSmall());
        tv4.setText("特码波色：红" + bean.getRed() + " 蓝" + bean.getBlue() + " 绿" + bean.getGreen()
                + "   热门生肖：" + bean.getHotAnimal() + "（" + bean.getHotAnimalCount() + "次）");
    }

    @Override
    public void getYearsList(ListYearsBean listYearsBean) {
        // Each reply replaces the list; a null reply or list leaves it empty, so the picker falls
        // back to the current year.
        years.clear();
        if (listYearsBean != null && listYearsBean.getList() != null) {
            years.addAll(listYearsBean.getList());
        }
    }

    /**
     * The banner shows only when there are adverts.
     */
    @Override
    public void getAdListSuccess(CommAdvertBean bean) {
        // With no adverts the banner is left as it was, hidden unless an earlier reply showed it.
        if (bean == null || bean.getAdvertList() == null || bean.getAdvertList().isEmpty()) {
            return;
        }
        commAdvertBean = bean;
        List<String> images = new ArrayList<>();
        for (CommAdvertBean.AdvertListBean advert : bean.getAdvertList()) {
            // Image paths are added in advert order, so a banner position indexes the same
            // advertList.
            images.add(advert.getImgPath());
        }
        top_banner.setVisibility(View.VISIBLE);
        // Each slide is loaded with Glide, with a placeholder while loading and the error image on
        // failure.
        top_banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                Glide.with(NativeStatisticalInformationActivity.this).load(path).apply(new RequestOptions()
                        .placeholder(R.mipmap.ic_placeholder)
                        .error(R.mipmap.ic_error)).into(imageView);
            }
        });
        top_banner.setIndicatorGravity(6);
        top_banner.setBannerStyle(1);
        top_banner.isAutoPlay(true);
        // Auto-play moves to the next slide every 3000 ms.
        top_banner.setDelayTime(3000);
        top_banner.setOnBannerListener(position -> {
            // Uses the bean stored above, whose list produced the images, so the position matches
            // the tapped slide.
            CommAdvertBean.AdvertListBean advert = commAdvertBean.getAdvertList().get(position);
            Utils.getLoadIntentUrl(this, advert.getIsToBet(), advert.getGameCode(), advert.getName(), advert.getUrl());
        });
        // The images are set before start(), which begins display and auto-play.
        top_banner.setImages(images);
        top_banner.start();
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
        Preconditions.checkNotNull(message);
        // After the null check, an empty message is not shown as a toast.
        if (!TextUtils.isEmpty(message)) {
            ArmsUtils.makeText(this, message);
        }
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
