/*
 * Shows a help page as HTML in a WebView, taking the text from local storage or from the
 * presenter's FAQ reply. It also runs a share flow. initData reads the intent extras. When type is
 * 1 it renders the stored text under "SAVEQA" + id, and otherwise it calls getListFaq and renders
 * the first entry in getListFaqSuccess. Tapping share asks the presenter for share data, and
 * getShareSuccess opens the share dialog and sets start. shareEvent then reports that share back
 * through the presenter a single time.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.app.AppConstants;
import com.app.lhcs.app.ShareEvent;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.ShareUtils;
import com.app.lhcs.app.utils.ToolsUtils;
import com.app.lhcs.app.view.LollipopFixedWebView;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerH5Component;
import com.app.lhcs.mvp.contract.H5Contract;
import com.app.lhcs.mvp.model.bean.NewShareBean;
import com.app.lhcs.mvp.model.bean.QABean;
import com.app.lhcs.mvp.presenter.H5Presenter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class H5Activity extends BaseActivity<H5Presenter> implements H5Contract.View {
    View status_bar_view;
    ImageView iv_back;
    TextView tv_bar_left;
    ImageView iv_right_img;
    TextView tv_right_text;
    TextView tv_commen_title;
    LinearLayout ll_right;
    LinearLayout ll_zhuanqian;

    LollipopFixedWebView web_ll;
    /**
     * Mode switch: 1 renders the locally stored text, and any other value, including the default
     * 0, requests the FAQ list.
     */
    int type;
    int id;
    /**
     * Passed to getListFaq, and the value 10 also makes ll_zhuanqian visible.
     */
    private int faqType;
    private String title;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerH5Component //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarView(status_bar_view)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .init();  //必须调用方可应用以上所配置的参数
        type = getIntent().getIntExtra("type", 0);
        id = getIntent().getIntExtra("id", 0);
        faqType = getIntent().getIntExtra("faqType", 0);
        // TextUtils.isEmpty is true for both null and "", so a missing or blank extra gives the
        // title "帮助".
        title = TextUtils.isEmpty(getIntent().getStringExtra("title")) ? "帮助" : getIntent().getStringExtra("title");
        if (faqType == 10)
            ll_zhuanqian.setVisibility(View.VISIBLE);
        web_ll.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        //type 为 1 时显示本地缓存(SAVEQA + id)的内容, 否则按 faqType 请求
        if (type == 1) {
            tv_commen_title.setText(title);
            // The stored HTML is wrapped in an anchor whose onselectstart returns false, which
            // blocks text selection in the page.
            String data = "<a onselectstart = \"return false\">" + SPUtils.getInstance().getString("SAVEQA" + id) + "</a>";
            // Every "<img" gets sizing attributes so images scale to the view width, e.g. "<img
            // src=a>" becomes "<img height="auto"; width="100%" src=a>".
            data = data.replace("<img", "<img height=\"auto\"; width=\"100%\"");
            web_ll.loadDataWithBaseURL(null, data, "text/html; charset=UTF-8", "utf-8", null);
        } else {
            tv_commen_title.setText(title);
            // The title set above stays in place until getListFaqSuccess replaces it with the
            // first entry's title.
            mPresenter.getListFaq(faqType);
        }
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_h5; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回0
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
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ToolsUtils.showerro(message, this);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void getListFaqSuccess(List<QABean> faqlist) {
        // Returns without change if any level of the first list, first group or first entry is
        // missing, so the page stays blank with the initData title.
        if (faqlist == null || faqlist.size() <= 0 || faqlist.get(0) == null || faqlist.get(0).getList() == null || faqlist.get(0).getList().isEmpty() || faqlist.get(0).getList().get(0) == null)
            return;
        tv_commen_title.setText(faqlist.get(0).getList().get(0).getTitle());
        String data = "<a onselectstart = \"return false\">" + faqlist.get(0).getList().get(0).getSummary() + "</a>";
        data = data.replace("<img", "<img height=\"auto\"; width=\"100%\"");
        web_ll.loadDataWithBaseURL(null, data, "text/html; charset=UTF-8", "utf-8", null);
    }

    @Override
    public void getSharefinishSuccess() {

    }

    /**
     * True only between receiving share data and handling the first matching callback, so each
     * getShareSuccess leads to at most one report.
     */
    private boolean start;
    private NewShareBean sharedata;
    private String shareRecordId;

    @Override
    public void getShareSuccess(NewShareBean shareBeandata) {
        start = true;
        sharedata = shareBeandata;
        // Kept for the report map built in shareEvent.
        shareRecordId = sharedata.getShareRecordId();
        // This value matches the message that shareEvent accepts.
        AppConstants.shareType = "H5Activity";
        if (sharedata != null) {
            // The dialog text is the stored invite code prefixed with "邀请码:".
            ShareUtils.showShareDialog(this, "邀请码:" + SPUtils.getInstance().getString("INVITECODE"), sharedata.getContent(), sharedata.getIndexUrl());
        }
    }

    /**
     * Other screens can post under the same tag, so the message string filters the events meant
     * for this activity.
     */
    @Subscriber(tag = "SHARECALLBACK")
    public void shareEvent(ShareEvent event) {
        if (!event.getMessgae().equals("H5Activity"))
            return;
        // Closes any loading dialog once the share outcome comes back, even when no report is
        // sent.
        DialogUtils.cancelDialogForLoading();
        if (start) {
            start = false;
            Map<String, Object> map = new HashMap<>();
            map.put("token", SPUtils.getInstance().getString("token"));
            map.put("shareRecordId", shareRecordId);
            map.put("shareType", 3);
            mPresenter.getShareSuccess(map);
        }
    }


    /**
     * Clicks from views with no matching case, such as tv_my_god, do nothing.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_bar_left:
                finish();
                break;
            case R.id.tv_share:
                // Sends the stored token to the presenter, and the share data comes back through
                // getShareSuccess.
                mPresenter.getShare(SPUtils.getInstance().getString("token"), 2);
                break;
        }
    }
}
