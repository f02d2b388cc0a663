/*
 * Shows one MasterColumnFragment in a frame container below a title bar, on an MVP base activity
 * whose presenter is injected. initView hands the layout id to the base class,
 * setupActivityComponent builds the Dagger component that sets the presenter, and initData adds
 * the fragment. The back image's click reaches onViewClicked through the binding class and
 * finishes the screen, and the loading callbacks do nothing.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.app.lhcs.R;
import com.app.lhcs.di.component.DaggerMasterColumnsComponent;
import com.app.lhcs.mvp.contract.MasterColumnsContract;
import com.app.lhcs.mvp.presenter.MasterColumnsPresenter;
import com.app.lhcs.mvp.ui.fragment.MasterColumnFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * @Description:名家专栏
 */
public class MasterColumnsActivity extends BaseActivity<MasterColumnsPresenter> implements MasterColumnsContract.View {
    /**
     * These view fields are filled by the binding class from the ids title_back, title_name, data,
     * rl and frame_layout, and its unbind sets them back to null.
     */
    ImageView titleBack;
    TextView titleName;
    ImageView data;
    RelativeLayout rl;
    FrameLayout frameLayout;

    @Override
    public int initView(Bundle savedInstanceState) {
        // The returned layout must contain frame_layout for initData and every id the binding
        // class requires, or binding throws.
        return R.layout.activity_master_columns;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The component is built from the app-wide component plus this view, and inject sets the
        // presenter through the members injector below.
        DaggerMasterColumnsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This adds a new fragment only when the container does not already hold a restored one.
        if (getSupportFragmentManager().findFragmentById(R.id.frame_layout) == null) {
            // commit is asynchronous, so the fragment is attached when the transaction runs, not
            // when this call returns.
            getSupportFragmentManager().beginTransaction().add(R.id.frame_layout, MasterColumnFragment.newInstance())
                    .commit();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here before any start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bind call searches the window's decor view, so the layout must already be inflated
        // when it runs.
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Called by the back image's debounced listener, so the screen closes through the same path as
     * a presenter-driven finish.
     */
    public void onViewClicked() {
        killMyself();
    }
}
