package com.app.lhcs.app;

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
 * The app's own MVP activity base, used by the wallet screen. It runs the same steps as the
 * framework's BaseActivity: the screen's component injects {@link #mPresenter} (through
 * BaseMyactivity_MembersInjector), the activity joins the event bus, then the layout from
 * {@link #initView(Bundle)} is set and bound, and {@link #initData(Bundle)} runs last.
 */
public abstract class BaseMyactivity<P extends IPresenter> extends AppCompatActivity {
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
        // A layout id of 0 means the subclass sets its content itself.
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

    /** Whether this activity is registered on the event bus while alive (default true). */
    public boolean useEventBus() {
        return true;
    }

    /** Builds the screen's Dagger component and injects this activity. */
    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    /** Returns the layout to show, or 0 when the activity sets its content itself. */
    public abstract int initView(@Nullable Bundle savedInstanceState);

    /** Called once the layout is set and bound. */
    public abstract void initData(@Nullable Bundle savedInstanceState);
}
