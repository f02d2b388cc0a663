/*
 * Shows today's silk bag. On start it sends the stored token and the JPush registration id to the
 * presenter, which answers through returnSlikBagBean with a title and content lines. The title
 * appears at once. The first two content lines are held in fields and shown only when the user
 * taps the open button, which also reveals the content area and swaps the bag image. The other
 * buttons close the screen or open SilkBagListActivity, and the contract's list and year callbacks
 * do nothing here.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.jpush.android.api.JPushInterface;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerSilkBagComponent;
import com.app.lhcs.mvp.contract.SilkBagContract;
import com.app.lhcs.mvp.model.bean.ListYearsBean;
import com.app.lhcs.mvp.model.bean.SlikBagBean;
import com.app.lhcs.mvp.model.bean.SlikBagListBean;
import com.app.lhcs.mvp.presenter.SilkBagPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.Map;

public class SilkBagActivity extends BaseActivity<SilkBagPresenter> implements SilkBagContract.View {
    @BindView(R.id.title_back)
    ImageView title_back;
    @BindView(R.id.content_title)
    TextView title;
    @BindView(R.id.bag)
    ImageView imageView;
    @BindView(R.id.content_layout)
    LinearLayout content_layout;
    @BindView(R.id.first_content)
    TextView first_content;
    @BindView(R.id.second_content)
    TextView second_content;
    @BindView(R.id.open)
    Button open;
    @BindView(R.id.go_history)
    Button go_history;




   /**
    * Set by returnSlikBagBean and null until a response arrives. TextView treats null text as
    * empty.
    */
   String content_title,first_text,second_text;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects
        // mPresenter. getTodaySilkBag dereferences mPresenter, so this injection must have
        // happened before initData runs.
        DaggerSilkBagComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Sends one request each time initData runs. The answer arrives through returnSlikBagBean.
        getTodaySilkBag();

    }
    @Override
    public void returnSlikBagBean(SlikBagBean result) {
       if (result != null){
           content_title = result.getTitle();
           title.setText(content_title);
           // A one-element list fills only first_text. A null or empty list leaves both fields
           // unchanged.
           if (result.getContent() != null){
               if (result.getContent().size() > 0){
                   first_text = result.getContent().get(0);
               }
               if (result.getContent().size() > 1){
                   second_text = result.getContent().get(1);
               }
           }
       }

    }

    @Override
    public void returnList(SlikBagListBean result) {

    }

    @Override
    public void returnYearsList(ListYearsBean result) {

    }

    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(SilkBagActivity.this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    private void getTodaySilkBag(){
        Map<String,Object> map = new HashMap<String,Object>();
        // The token comes from the app's preferences and the registration id from JPush. Both go
        // into the request map as given.
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("jpushId", JPushInterface.getRegistrationID(this));
        mPresenter.getTodaySilkBag(map);
    }



    @OnClick({R.id.title_back,R.id.go_history,R.id.open})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.title_back:
                this.finish();
                break;
            case R.id.open:
                // Copies whatever lines have arrived by tap time into the views. INVISIBLE hides
                // the open button but keeps its space in the layout.
                content_layout.setVisibility(View.VISIBLE);
                open.setVisibility(View.INVISIBLE);
                first_content.setText(first_text);
                second_content.setText(second_text);
                imageView.setImageResource(R.mipmap.silkbag);
                break;
            case R.id.go_history:
                // Opens the history list through the base class's launchActivity.
                Intent intent = new Intent(SilkBagActivity.this,SilkBagListActivity.class);
                launchActivity(intent);
                break;
        }
    }



    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.today_silk_bag_layout;
    }

}
