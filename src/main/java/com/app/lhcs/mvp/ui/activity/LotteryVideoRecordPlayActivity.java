/*
 * Playback screen for one draw video. It reads a type code and a video id from the launching
 * intent, asks the presenter for the detail, and fills the title, period, next time, number balls
 * and player when getlotteryVideoDetailSuccess receives the result. A top banner is shown from the
 * advert holder kept statically on HomeFragment, when that holder has entries. The bet button
 * opens a web game page when a token is saved, or a login dialog otherwise, and the type code
 * chooses both the button image and the lottery id sent. Video playback pauses with the screen and
 * every player is released on destroy.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import cn.jzvd.Jzvd;

import com.app.lhcs.R;
import com.app.lhcs.app.api.ApiConstants;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.app.view.CustomJzvdStd;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.app.view.dialog.LoginDialog;
import com.app.lhcs.di.component.DaggerLotteryVideoRecordPlayComponent;
import com.app.lhcs.mvp.contract.LotteryVideoRecordPlayContract;
import com.app.lhcs.mvp.model.bean.CommAdvertBean;
import com.app.lhcs.mvp.model.bean.LotteryVideoDetailBean;
import com.app.lhcs.mvp.presenter.LotteryVideoRecordPlayPresenter;
import com.app.lhcs.mvp.ui.fragment.HomeFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.suntek.commonlibrary.utils.TextUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.jess.arms.utils.Preconditions.checkNotNull;

@SuppressWarnings("ALL")
public class LotteryVideoRecordPlayActivity extends BaseActivity<LotteryVideoRecordPlayPresenter> implements LotteryVideoRecordPlayContract.View {
    /**
     * View fields are set by a ButterKnife binding, so they are null until binding has run.
     */
    ImageView titleBack, titleImg, titleRightImg, titleRightImg2;
    TextView titleName, titleRightText, history, tvDetailTitle, period, next;
    RelativeLayout rlTitleLayout;
    CustomJzvdStd jzVideo;
    TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7;
    TextView tv_1, tv_2, tv_3, tv_4, tv_5, tv_6, tv_7;
    LinearLayout ll, linear;
    ImageView jiahao;
    Banner top_banner;

    /**
     * Set from the detail result, and read by setVideo when it starts playback.
     */
    private String videoUrl;
    private LoginDialog loginDialog;
    /**
     * Parallel lists of seven number views and their caption views, built by initViewList. Index i
     * in both lists refers to the same ball.
     */
    private List<TextView> numberViews, wuxingViews;

    Button btTouZhu;
    /**
     * Type code from the intent. It picks the bet button image and the lottery id used for bets.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLotteryVideoRecordPlayComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
                .build()
            .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_lottery_video_record_play;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleName.setText("开奖回放");
        initViewList();
        if(getIntent() != null){
            // Falls back to 2 when the intent carries no type extra.
            setType(getIntent().getIntExtra("type",2));
            String lotteryVideoId = getIntent().getStringExtra("lotteryVideoId");
            // The presenter answers through getlotteryVideoDetailSuccess, which fills the views.
            mPresenter.getlotteryVideoDetail(lotteryVideoId);
        }
        initTopAd();
        // Types 1 and 3 get their own button image. Any other value, including the default 2,
        // keeps the background from the layout.
        if(getType() == 1){
            btTouZhu.setBackgroundResource(R.mipmap.detail_tuozhi_rukuo_b);
        }else if(getType() == 3){
            btTouZhu.setBackgroundResource(R.mipmap.detail_tuozhi_rukuo_c);
        }
    }

    private CommAdvertBean commAdvertBean;
    private void initTopAd() {
        // The banner is only set up and shown when the shared advert holder exists and its list
        // has at least one entry.
        if (HomeFragment.topAdBean != null && HomeFragment.topAdBean.getAdvertList() != null && HomeFragment.topAdBean.getAdvertList().size() > 0) {
            top_banner.setVisibility(View.VISIBLE);
            commAdvertBean = HomeFragment.topAdBean;
            List<String> ads = new ArrayList<>();
            for (int i = 0; i < commAdvertBean.getAdvertList().size(); i++) {
                ads.add(commAdvertBean.getAdvertList().get(i).getImgPath());
            }
            top_banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    // Glide is tied to this activity, so loads follow its lifecycle. The
                    // placeholder shows while an image loads and the error image shows if the load
                    // fails.
                    Glide.with(LotteryVideoRecordPlayActivity.this).load(path).apply(new RequestOptions().placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_error)).into(imageView);
                }
            });
            //设置指示器位置（当banner模式中有指示器时）
            top_banner.setIndicatorGravity(6);
            //设置banner样式
            top_banner.setBannerStyle(1);
            //设置是否自动轮播（不设置则默认自动）
            top_banner.isAutoPlay(true);
            //设置轮播时间
            top_banner.setDelayTime(3000);
            top_banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // position indexes the same advert list that the image paths were taken from,
                    // in the same order.
                    String linkName = commAdvertBean.getAdvertList().get(position).getName();
                    String url = commAdvertBean.getAdvertList().get(position).getUrl();
                    commAdvertBean.getAdvertList().get(position).getWebBrowser();
                    String isToBet = commAdvertBean.getAdvertList().get(position).getIsToBet();
                    String gameCode = commAdvertBean.getAdvertList().get(position).getGameCode();
                    // All navigation for a banner tap goes through Utils.getLoadIntentUrl, using
                    // the advert's bet flag, game code, name and url.
                    Utils.getLoadIntentUrl(LotteryVideoRecordPlayActivity.this, isToBet, gameCode, linkName, url);
                }
            });
            top_banner.setImages(ads);
            top_banner.start();
        }
    }

    @Override
    public void showLoading() {
        // A loading dialog is shown through DialogUtils and dismissed again by hideLoading.
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void getlotteryVideoDetailSuccess(LotteryVideoDetailBean lotteryVideoDetailBean) {
        // A null result leaves every view as it was.
        if (lotteryVideoDetailBean != null) {
            tvDetailTitle.setText("" + lotteryVideoDetailBean.getTitle());
            videoUrl = lotteryVideoDetailBean.getVideoUrl();
            // Playback starts on its own only when the detail carries a non-empty video url.
            if (!TextUtils.isEmpty(videoUrl)) {
                setVideo(true);
            }
            period.setText("" + lotteryVideoDetailBean.getPeriod());
            next.setText("" + lotteryVideoDetailBean.getNextLotteryTime());
            refreshNumberView(lotteryVideoDetailBean);
        }
    }

    //初始化开奖号码
    private void initViewList() {
        // Order matters: refreshNumberView writes the ith number to the ith view in both lists.
        numberViews = new ArrayList<>();
        numberViews.add(tv1);
        numberViews.add(tv2);
        numberViews.add(tv3);
        numberViews.add(tv4);
        numberViews.add(tv5);
        numberViews.add(tv6);
        numberViews.add(tv7);
        wuxingViews = new ArrayList<>();
        wuxingViews.add(tv_1);
        wuxingViews.add(tv_2);
        wuxingViews.add(tv_3);
        wuxingViews.add(tv_4);
        wuxingViews.add(tv_5);
        wuxingViews.add(tv_6);
        wuxingViews.add(tv_7);
    }

    //设置开奖号码数据
    private void refreshNumberView(LotteryVideoDetailBean lotteryVideoDetailBean) {
        List<LotteryVideoDetailBean.NumberListBean> numberListBeans = lotteryVideoDetailBean.getNumberList();
        // When there are more numbers than the seven slots, nothing is drawn at all. With fewer
        // numbers, only the first slots are filled and the rest keep their old text.
        if(numberViews.size() < numberListBeans.size() || wuxingViews.size() < numberListBeans.size()){
            return;
        }
        for (int i = 0; i < numberListBeans.size(); i++) {
            numberViews.get(i).setText(numberListBeans.get(i).getNumber());
            String wuXing;
            // An empty value shows as a dash. For example, a ball with shengXiao set and wuXing
            // empty renders as its shengXiao text followed by "/-".
            if(!android.text.TextUtils.isEmpty(numberListBeans.get(i).getWuXing())){
                wuXing = numberListBeans.get(i).getWuXing();
            }else{
                wuXing = "-";
            }
            String shengXiao;
            if(!android.text.TextUtils.isEmpty(numberListBeans.get(i).getShengXiao())){
                shengXiao = numberListBeans.get(i).getShengXiao();
            }else{
                shengXiao = "-";
            }
            wuxingViews.get(i).setText(shengXiao + "/" + wuXing);
            int color = numberListBeans.get(i).getColor();
            // Color codes 1 to 3 each pick one of three ball backgrounds. Any other code leaves
            // the current background unchanged.
            switch (color) {
                case 1:
                    numberViews.get(i).setBackgroundResource(R.mipmap.bg1);
                    break;
                case 2:
                    numberViews.get(i).setBackgroundResource(R.mipmap.bg2);
                    break;
                case 3:
                    numberViews.get(i).setBackgroundResource(R.mipmap.bg3);
                    break;
            }
        }
    }

    /**
     * With true, this sets up videoUrl in this player and starts it. With false, it releases every
     * Jzvd player, not just this one.
     */
    public void setVideo(boolean b) {
        if(b){
            //不保存播放进度
            CustomJzvdStd.SAVE_PROGRESS = false;
            // The progress flag set just above is static on CustomJzvdStd, so it affects every
            // player of that class. The title passed here is empty.
            jzVideo.setUp(videoUrl, "");
            jzVideo.startVideo();
        }else{
            Jzvd.releaseAllVideos();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the view fields so initData's writes and the click handlers have views to work on.
        ButterKnife.bind(this);
    }

    /**
     * Shared click handler for this screen. Ids with no case here are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                //点击返回
                killMyself();
                break;
            case R.id.linear:
                break;
            case R.id.btTouZhu:
                // A non-empty saved token counts as logged in, and the token is then read again to
                // build the request.
                if(!android.text.TextUtils.isEmpty(SPUtils.getInstance().getString("token"))){
                    String token = SPUtils.getInstance().getString("token");
                    Map<String,String> map = new HashMap<>();
                    map.put("token", token);
                    map.put("gameCode", "CAIPIAO");
                    // The lottery id is worked out from this screen's type code by
                    // Utils.getLotteryid.
                    map.put("lotteryId", Utils.getLotteryid(getType()));
                    // The token, the fixed game code and the lottery id are sent to the game-open
                    // path under the app domain.
                    Utils.requestH5Url2(this, map, ApiConstants.APP_DOMAIN+"app/game/open/url");
                }else{
                    // With no token, a login dialog opens instead and is kept in loginDialog.
                    loginDialog = new LoginDialog().showDialog(this);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // All players are released before the base activity tears down.
        Jzvd.releaseAllVideos();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the playing video once the base pause has run, so nothing keeps playing while the
        // screen is in the background.
        Jzvd.goOnPlayOnPause();
    }
}
