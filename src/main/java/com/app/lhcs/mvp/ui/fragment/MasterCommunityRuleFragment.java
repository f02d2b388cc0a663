/*
 * Loads the community rule text with its own Retrofit instance and shows it as HTML. onCreate
 * builds the service from the app domain, and onViewCreated then starts requestRule. The raw
 * response body is parsed with org.json, and the "content" string of its "data" object is rendered
 * into tv_rule_content through Html.fromHtml. showtime is shared between calls so that only the
 * first request of an instance shows the loading dialog, and both callbacks dismiss it.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.lhcs.R;
import com.app.lhcs.app.api.ApiConstants;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.chinalwb.are.android.inner.Html;
import com.suntek.commonlibrary.utils.TextUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class MasterCommunityRuleFragment extends Fragment {

    private Activity mContext;
    private TextView tv_rule_content;
    TextView tv_rule_8;

    private CommonService mCommonService;


    public static MasterCommunityRuleFragment getInstance() {
        return new MasterCommunityRuleFragment();
    }

    private void initNetService() {
        // Only a base URL is configured, which is why the call is typed as a raw ResponseBody
        // parsed by hand.
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(ApiConstants.APP_DOMAIN);
        mCommonService = builder.build().create(CommonService.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initNetService();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host context is not an Activity. mContext is
        // used for the loading dialog.
        mContext = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_master_community_rule, container, false);
        tv_rule_content = view.findViewById(R.id.tv_rule_content);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        requestRule();
    }

    private void requestRule() {
        // showtime counts calls made by this instance. A second request, made after the view is
        // recreated, runs without the dialog.
        if (showtime == 0) {
            DialogUtils.showDialogForLoading(mContext);
        }
        showtime++;
        mCommonService.getMasterCommunityRule().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                DialogUtils.cancelDialogForLoading();
                ResponseBody body = response.body();
                // A missing body, an empty string, bad JSON or a missing "data" object all leave
                // the text as it was. Read and parse errors are only printed.
                if (body != null) {
                    try {
                        String s = body.string();
                        if (!TextUtils.isEmpty(s)) {
                            JSONObject jsonObject = new JSONObject(s);
                            JSONObject data = jsonObject.optJSONObject("data");
                            if (data != null) {
                                String content = data.optString("content");
                                // optString returns an empty string when "content" is absent, so
                                // the view is then set to empty text.
                                tv_rule_content.setText(Html.fromHtml(content));
                            }
                        }
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                // Network failures only dismiss the dialog and print the error, and the rule text
                // stays unchanged.
                DialogUtils.cancelDialogForLoading();
                t.printStackTrace();
            }
        });
    }

    private int showtime = 0;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

    }
}
