package com.app.lhcs.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.GsonUtil;
import com.app.lhcs.app.utils.MaintainConfigModel;

/**
 * "系统维护中": shown instead of the main screen while the maintenance config says the app is
 * under maintenance. MainActivity hands over the config it read (extra "config", the JSON text);
 * its title, content and time window are shown, with defaults for what is missing. The app can
 * only be left from here.
 */
public class MaintainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintain);

        TextView tvTitle = findViewById(R.id.tv_maintain_title);
        TextView tvContent = findViewById(R.id.tv_maintain_content);
        TextView tvTime = findViewById(R.id.tv_maintain_time);
        TextView tvExit = findViewById(R.id.tv_maintain_exit);

        MaintainConfigModel config = null;
        String json = getIntent().getStringExtra("config");
        if (!TextUtils.isEmpty(json)) {
            try {
                config = GsonUtil.GsonToBean(json, MaintainConfigModel.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String title = config == null ? null : config.getMaintainTitle();
        String content = config == null ? null : config.getMaintainContent();
        tvTitle.setText(TextUtils.isEmpty(title) ? "系统维护中" : title);
        tvContent.setText(TextUtils.isEmpty(content) ? "为了给您提供更好的服务，系统正在维护升级，请稍后再试。" : content);
        String start = config == null ? null : config.getStartTime();
        String end = config == null ? null : config.getEndTime();
        if (TextUtils.isEmpty(start) && TextUtils.isEmpty(end)) {
            tvTime.setVisibility(View.GONE);
        } else {
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText("维护时间：" + (start == null ? "" : start) + " - " + (end == null ? "" : end));
        }
        tvExit.setOnClickListener(v -> finish());
    }
}
