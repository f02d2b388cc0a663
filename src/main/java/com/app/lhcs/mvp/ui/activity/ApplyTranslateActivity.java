/*
 * Shows whether the user is already an expert and, if not, takes an application through
 * MarketHttp. The status lives under the SPUtils key "professionalStatus" and drives showStatus.
 * onCreate draws the cached value at once, then posts to the index endpoint, and stores and
 * redraws whatever comes back. submit requires a name and a contact, posts the form, and stores
 * and shows the status from the reply in the same way.
 */
package com.app.lhcs.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.lhcs.R;
import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.MarketHttp;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.model.bean.ArticleMarketIndexBean;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.suntek.commonlibrary.utils.ToastUtils;

import java.util.Map;

/**
 * 申请专家 (from the market tab): shows whether the user is already a tip author
 * (professionalStatus of app/articleMarket/index) and otherwise takes the application. An accepted
 * application lets the user post tips (PostHeartActivity).
 */
public class ApplyTranslateActivity extends AppCompatActivity {

    ImageView titleBack;
    TextView titleName;
    TextView tvStatus;
    View llForm;
    EditText etRealName;
    EditText etContact;
    EditText etIntroduction;
    TextView tvSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_translate);
        titleBack = findViewById(R.id.title_back);
        titleName = findViewById(R.id.title_name);
        tvStatus = findViewById(R.id.tv_status);
        llForm = findViewById(R.id.ll_form);
        etRealName = findViewById(R.id.et_real_name);
        etContact = findViewById(R.id.et_contact);
        etIntroduction = findViewById(R.id.et_introduction);
        tvSubmit = findViewById(R.id.tv_submit);
        titleName.setText("申请专家");
        titleBack.setOnClickListener(v -> finish());
        tvSubmit.setOnClickListener(v -> submit());
        // The cached value is drawn before any network reply; with no cache the default 0 shows
        // the form, and the index answer later overwrites it.
        showStatus(SPUtils.getInstance().getInt("professionalStatus", 0));
        MarketHttp.<ArticleMarketIndexBean>post(this, "app/articleMarket/index", MarketHttp.form(),
                new TypeToken<BaseResponse<ArticleMarketIndexBean>>() {
                }.getType(), true,
                data -> {
                    // A null reply leaves both the cache and the screen as they were.
                    if (data != null) {
                        // The cache is written before the view is redrawn, so the next visit
                        // starts from this value.
                        SPUtils.getInstance().put("professionalStatus", data.getProfessionalStatus());
                        showStatus(data.getProfessionalStatus());
                    }
                }, null);
    }

    /** 1: already an author, the form is hidden. */
    private void showStatus(int professionalStatus) {
        // Only 1 hides the form; 0 or any other value shows it.
        if (professionalStatus == 1) {
            tvStatus.setText("您已是认证专家，可以发布心水");
            llForm.setVisibility(View.GONE);
        } else {
            tvStatus.setText("成为认证专家后可发布心水并设置查看价格");
            llForm.setVisibility(View.VISIBLE);
        }
    }

    private void submit() {
        String realName = etRealName.getText().toString().trim();
        String contact = etContact.getText().toString().trim();
        String introduction = etIntroduction.getText().toString().trim();
        // The introduction may stay empty; only the name and the contact are required.
        if (TextUtils.isEmpty(realName) || TextUtils.isEmpty(contact)) {
            ToastUtils.showMessage(this, "请填写姓名和联系方式");
            return;
        }
        // Starts from MarketHttp.form() as the base map, and the three fields are added on top of
        // it.
        Map<String, String> map = MarketHttp.form();
        map.put("realName", realName);
        map.put("contact", contact);
        map.put("introduction", introduction);
        MarketHttp.<JsonObject>post(this, "app/articleMarket/applyProfessional", map,
                new TypeToken<BaseResponse<JsonObject>>() {
                }.getType(), true,
                data -> {
                    // A missing reply or key yields 0. A reply of {"professionalStatus":1} hides
                    // the form and shows the passed toast, while a reply without the key keeps the
                    // form and shows the submitted toast.
                    int status = data != null && data.has("professionalStatus") ? data.get("professionalStatus").getAsInt() : 0;
                    SPUtils.getInstance().put("professionalStatus", status);
                    showStatus(status);
                    ToastUtils.showMessage(this, status == 1 ? "申请已通过" : "申请已提交");
                }, null);
    }
}
