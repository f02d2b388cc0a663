/*
 * Supplies LotteryRecordFragment with its presenter from an AppComponent and a view. The
 * constructor wires a lambda that creates the model from the repository manager alone and caches
 * it, then hands it with the view to a cached presenter lambda. Each inject call returns that
 * presenter, and the AppComponent is first touched during the first call.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.LotteryRecordContract;
import com.app.lhcs.mvp.model.LotteryRecordModel;
import com.app.lhcs.mvp.presenter.LotteryRecordPresenter;
import com.app.lhcs.mvp.ui.fragment.LotteryRecordFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * LotteryRecordComponent as Dagger 2.16 would generate it: the model and the presenter are scoped
 * (one each per component), the view comes from the builder, the rest from the AppComponent.
 * No LotteryRecordModel_Factory exists, so the model is built here from its constructor; its
 * package-private injected fields stay unset, as nothing reads them. No
 * LotteryRecordPresenter_Factory exists, so the presenter is built here: constructor (model, view),
 * then its injected fields, as the factory would.
 */
public final class DaggerLotteryRecordComponent implements LotteryRecordComponent {
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    private final Provider<LotteryRecordPresenter> presenterProvider;

    /**
     * No suppression is needed here, since both model providers are typed directly as Provider of
     * the contract Model.
     */
    private DaggerLotteryRecordComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        // Read only by the presenter lambda; the model gets no Application.
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        // Runs at most once, through the DoubleCheck below, and asks the AppComponent for a
        // repository manager only at that point.
        Provider<LotteryRecordContract.Model> modelFactory = () -> new LotteryRecordModel(repositoryManagerProvider.get());
        Provider<LotteryRecordContract.Model> modelProvider = DoubleCheck.provider(modelFactory);
        Provider<LotteryRecordContract.View> viewProvider = InstanceFactory.create(builder.view);
        Provider<LotteryRecordPresenter> presenterFactory = () -> {
            // Calling modelProvider here nests model creation inside the first presenter creation;
            // an exception from either aborts the whole inject.
            LotteryRecordPresenter presenter = new LotteryRecordPresenter(modelProvider.get(), viewProvider.get());
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            // Of the four fields only mApplication goes through a provider; the other three call
            // the AppComponent inline, but all are null-checked the same way.
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    public static LotteryRecordComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(LotteryRecordFragment fragment) {
        // Assigns the cached presenter to the fragment; after the first successful call no
        // AppComponent method is invoked again.
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    private static final class Builder implements LotteryRecordComponent.Builder {
        private AppComponent appComponent;
        private LotteryRecordContract.View view;

        @Override
        public Builder view(LotteryRecordContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public LotteryRecordComponent build() {
            // build() may be called more than once; each call makes a new component with its own
            // model and presenter.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(LotteryRecordContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerLotteryRecordComponent(this);
        }
    }
}
