// Stand-in for MVPArms (com.jess.arms): BaseFragment, the MVP fragment base (DI setup, view, ButterKnife, event bus, presenter).
package com.jess.arms.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.EventBus;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * onAttach sets {@link #mContext}; onCreate runs {@link #setupFragmentComponent(AppComponent)}
 * (injects {@link #mPresenter}) and registers on the event bus when {@link #useEventBus()};
 * onCreateView returns {@link #initView} bound with ButterKnife; onActivityCreated calls
 * {@link #initData(Bundle)}; onDestroy unbinds, unregisters and destroys the presenter.
 */
public abstract class BaseFragment<P extends IPresenter> extends Fragment {
    /** Log tag: the simple name of the concrete class. */
    protected final String TAG = this.getClass().getSimpleName();

    @Inject
    @Nullable
    protected P mPresenter;

    protected Context mContext;

    private Unbinder mUnbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupFragmentComponent(ArmsUtils.obtainAppComponentFromContext(requireContext()));
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = initView(inflater, container, savedInstanceState);
        unbind();
        if (view != null) {
            mUnbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbind();
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    private void unbind() {
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
    }

    /** Whether this fragment is registered on org.simple.eventbus while alive (default true). */
    public boolean useEventBus() {
        return true;
    }

    /** Builds the screen's Dagger component and injects this fragment. */
    public abstract void setupFragmentComponent(@NonNull AppComponent appComponent);

    /** Creates the fragment's view (typically inflated from a layout). */
    public abstract View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /** Called once the view exists and the host activity is created. */
    public abstract void initData(@Nullable Bundle savedInstanceState);

    /** Lets the host hand data to the fragment; does nothing unless overridden. */
    public void setData(@Nullable Object data) {
    }
}
