// Stand-in for MVPArms (com.jess.arms): BaseActivity, the MVP activity base (DI setup, layout, ButterKnife, event bus, presenter).
package com.jess.arms.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.EventBus;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * onCreate: {@link #setupActivityComponent(AppComponent)} (the screen's Dagger component injects
 * {@link #mPresenter}), event-bus registration when {@link #useEventBus()}, then
 * {@link #initView(Bundle)}: a non-zero layout id is set as content view and bound with
 * ButterKnife; then {@link #initData(Bundle)}. onDestroy: unbind, unregister, presenter.onDestroy().
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity {
    /** Log tag: the simple name of the concrete class. */
    protected final String TAG = this.getClass().getSimpleName();

    @Inject
    @Nullable
    protected P mPresenter;

    private Unbinder mUnbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }

    /** Whether this activity is registered on org.simple.eventbus while alive (default true). */
    public boolean useEventBus() {
        return true;
    }

    /** Builds the screen's Dagger component and injects this activity. */
    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    /** Returns the layout resource to show, or 0 when the activity sets its content itself. */
    public abstract int initView(@Nullable Bundle savedInstanceState);

    /** Called after the layout is set and bound. */
    public abstract void initData(@Nullable Bundle savedInstanceState);
}
