/*
 * Lets the user pick one of four article options and reports the choice to the hosting
 * ArticleActivity. Clicks on the four radio buttons and on ll all arrive at onViewClicked, which
 * either passes an index and label to clicked2 or calls fragmentGone. setName works the other way,
 * checking the button whose label matches a given string. It needs the views bound, between
 * onCreateView and onDestroyView.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.lhcs.R;
import com.app.lhcs.di.component.DaggerArticleTuiComponent;
import com.app.lhcs.mvp.contract.ArticleTuiContract;
import com.app.lhcs.mvp.presenter.ArticleTuiPresenter;
import com.app.lhcs.mvp.ui.activity.ArticleActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class ArticleTuiFragment extends BaseFragment<ArticleTuiPresenter> implements ArticleTuiContract.View {


    /**
     * Bound in onCreateView; setName dereferences these, so they must be non-null when it is
     * called.
     */
    RadioButton article1;
    RadioButton article2;
    RadioButton article3;
    RadioButton article4;
    Unbinder unbinder;
    LinearLayout ll;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the buttons after the base class returns the inflated layout; onDestroyView undoes
        // it.
        unbinder= ButterKnife.bind(this, view);
        return view;
    }

    public static ArticleTuiFragment newInstance() {
        return new ArticleTuiFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerArticleTuiComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_article_tui, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void killMyself() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Index and label stay paired, 0 with 默认 through 3 with 精华, the same labels setName matches;
     * ids not listed are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.article_1:
                ((ArticleActivity) getActivity()).clicked2(0,"默认");
                break;
            case R.id.article_2:
                ((ArticleActivity) getActivity()).clicked2(1,"最新");
                break;
            case R.id.article_3:
                ((ArticleActivity) getActivity()).clicked2(2,"排行");
                break;
            case R.id.article_4:
                ((ArticleActivity) getActivity()).clicked2(3,"精华");
                break;
            case R.id.ll:
                ((ArticleActivity) getActivity()).fragmentGone();
                break;
        }
    }
    public void setName(String type){
        // Null or empty falls back to the first button; e.g. setName(null) checks article1 just as
        // setName("默认") does.
        if (TextUtils.isEmpty(type)){
            article1.setChecked(true);
        }else {
            // Matching uses exact equals; e.g. setName("排行") checks article3, the button that
            // calls clicked2(2, "排行"), and any other label leaves every button as it is.
            if (type.equals("默认")){
                article1.setChecked(true);
            }else if(type.equals("最新")){
                article2.setChecked(true);
            }else if(type.equals("排行")){
                article3.setChecked(true);
            }else if(type.equals("精华")){
                article4.setChecked(true);
            }
        }
    }
}
