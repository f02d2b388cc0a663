/*
 * Supplies LotteryVideoRecordChildFragment with its presenter. Control runs from builder() through
 * view() and appComponent() to build(), which creates a component whose constructor links lazily
 * evaluated providers. inject then fetches the presenter, creating the model and reading the
 * AppComponent only on its first call. Model and presenter live as long as the component.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.LotteryVideoRecordChildContract;
import com.app.lhcs.mvp.model.LotteryVideoRecordChildModel;
import com.app.lhcs.mvp.presenter.LotteryVideoRecordChildPresenter;
import com.app.lhcs.mvp.ui.fragment.LotteryVideoRecordChildFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * LotteryVideoRecordChildComponent as Dagger 2.16 would generate it: the model and the presenter
 * are scoped (one each per component), the view comes from the builder, the rest from the
 * AppComponent.
 * No LotteryVideoRecordChildModel_Factory exists, so the model is built here from its constructor;
 * its package-private injected fields stay unset, as nothing reads them. No
 * LotteryVideoRecordChildPresenter_Factory exists, so the presenter is built here: constructor
 * (model, view), then its injected fields, as the factory would.
 */
public final class DaggerLotteryVideoRecordChildComponent implements LotteryVideoRecordChildComponent {
    /**
     * Used in every provider lambda below; the NullPointerException it names is thrown from inside
     * inject, since that is when the lambdas run.
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    private final Provider<LotteryVideoRecordChildPresenter> presenterProvider;

    /**
     * Only wiring happens here: no model, presenter or AppComponent call is made until
     * presenterProvider.get().
     */
    private DaggerLotteryVideoRecordChildComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        // Unlike the model, the presenter receives the Application, through this provider.
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        Provider<LotteryVideoRecordChildContract.Model> modelFactory = () -> new LotteryVideoRecordChildModel(repositoryManagerProvider.get());
        // Wrapped in DoubleCheck so any later get() returns the first model instead of a new one.
        Provider<LotteryVideoRecordChildContract.Model> modelProvider = DoubleCheck.provider(modelFactory);
        Provider<LotteryVideoRecordChildContract.View> viewProvider = InstanceFactory.create(builder.view);
        Provider<LotteryVideoRecordChildPresenter> presenterFactory = () -> {
            // If the model lambda throws, DoubleCheck caches nothing and the next inject retries
            // from the start.
            LotteryVideoRecordChildPresenter presenter = new LotteryVideoRecordChildPresenter(modelProvider.get(), viewProvider.get());
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            // All four fields are written before return, so the fragment never receives a partly
            // filled presenter from this component.
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    public static LotteryVideoRecordChildComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(LotteryVideoRecordChildFragment fragment) {
        // Hands the cached presenter to BaseFragment_MembersInjector, which stores it in the
        // fragment; a fragment injected by two components ends up with the later component's
        // presenter.
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    private static final class Builder implements LotteryVideoRecordChildComponent.Builder {
        private AppComponent appComponent;
        private LotteryVideoRecordChildContract.View view;

        @Override
        public Builder view(LotteryVideoRecordChildContract.View view) {
            // A null view is rejected here with a NullPointerException, not later in build().
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public LotteryVideoRecordChildComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(LotteryVideoRecordChildContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerLotteryVideoRecordChildComponent(this);
        }
    }
}
