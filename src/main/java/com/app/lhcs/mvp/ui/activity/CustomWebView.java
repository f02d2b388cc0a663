/*
 * Opens one web page, either the one passed in or the one it finds by asking the server for the
 * service channels. onCreate picks the path, requestServicePage makes the network call and picks
 * the first web-page channel, and showPage either loads it or shows the empty view. The request's
 * Disposable and the web view are both released in onDestroy.
 */
package com.app.lhcs.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.app.lhcs.R;
import com.app.lhcs.app.AppConstants;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.app.utils.ProgressWebView;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.model.bean.CustomerServiceV3Bean;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The online customer service page (the bet list's "客服"). A "url" extra (with "title") is
 * shown as it is; without one, the service channels are asked (app/index/contactUs/V3) and the
 * first one that is a web page (not QQ, type 1, nor the note app, type 4) is loaded. No
 * presenter: the screen has no contract of its own.
 */
public class CustomWebView extends AppCompatActivity {

    private TextView titleName;
    private TextView tvEmpty;
    private ProgressWebView webPage;
    /**
     * Held so onDestroy can cancel the request if the screen closes before the reply arrives.
     */
    private Disposable request;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_web_view);
        titleName = findViewById(R.id.title_name);
        tvEmpty = findViewById(R.id.tvEmpty);
        webPage = findViewById(R.id.web_page);
        // The back arrow goes through onBackPressed, so it steps back in the page history before
        // closing.
        findViewById(R.id.title_back).setOnClickListener(v -> onBackPressed());

        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        // Without a title extra the layout's own title text stays until a channel name replaces
        // it.
        if (!TextUtils.isEmpty(title)) {
            titleName.setText(title);
        }
        // A url extra wins, and no request is made for it.
        if (!TextUtils.isEmpty(url)) {
            webPage.loadUrl(url);
        } else {
            requestServicePage();
        }
    }

    private void requestServicePage() {
        // An empty token is sent when the user is not logged in.
        String token = SPUtils.getInstance().getString(AppConstants.TOKEN, "");
        // The call runs on an I/O thread and its result is delivered on the main thread, where the
        // views are updated.
        request = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager()
                .obtainRetrofitService(CommonService.class)
                .getCustomerServiceDataV3(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    String page = null;
                    String name = null;
                    // An unsuccessful response is handled the same as an empty list and ends in
                    // the empty view.
                    List<CustomerServiceV3Bean> list = response.isSuccess() ? response.getData() : null;
                    if (list != null) {
                        for (CustomerServiceV3Bean bean : list) {
                            // Types 1 and 4 are skipped even when their contact looks like a link.
                            // For example, given a type 1 entry and then a type 2 entry whose
                            // contact starts with "http", the type 2 entry is chosen. The "http"
                            // prefix also matches https addresses.
                            if (bean.getType() != 1 && bean.getType() != 4 && !TextUtils.isEmpty(bean.getContact())
                                    && bean.getContact().startsWith("http")) {
                                page = bean.getContact();
                                name = bean.getName();
                                break;
                            }
                        }
                    }
                    showPage(page, name);
                }, error -> showPage(null, null));
    }

    private void showPage(String url, String name) {
        // The empty view replaces the web view instead of sitting on top of it.
        if (TextUtils.isEmpty(url)) {
            tvEmpty.setVisibility(View.VISIBLE);
            webPage.setVisibility(View.GONE);
            return;
        }
        // The channel's name replaces the title only when it is present.
        if (!TextUtils.isEmpty(name)) {
            titleName.setText(name);
        }
        webPage.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (webPage != null && webPage.canGoBack()) {
            webPage.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing keeps a late reply from touching views that are being destroyed.
        if (request != null) {
            request.dispose();
        }
        if (webPage != null) {
            webPage.stopLoading();
            // stopLoading comes before destroy so no load is still running when the view is torn
            // down.
            webPage.destroy();
        }
        super.onDestroy();
    }
}
