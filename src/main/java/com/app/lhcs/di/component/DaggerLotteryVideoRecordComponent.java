/*
 * Supplies LotteryVideoRecordActivity with its presenter from an AppComponent and a view. The
 * builder validates both, and the constructor wraps the AppComponent's methods, the model
 * constructor and the presenter assembly in providers. inject pulls the presenter, creating the
 * model along the way on its first call, and repeated inject calls reuse both objects.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.LotteryVideoRecordContract;
import com.app.lhcs.mvp.model.LotteryVideoRecordModel;
import com.app.lhcs.mvp.presenter.LotteryVideoRecordPresenter;
import com.app.lhcs.mvp.ui.activity.LotteryVideoRecordActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * LotteryVideoRecordComponent as Dagger 2.16 would generate it: the model and the presenter are
 * scoped (one each per component), the view comes from the builder, the rest from the AppComponent.
 * No LotteryVideoRecordModel_Factory exists, so the model is built here from its constructor; its
 * package-private injected fields stay unset, as nothing reads them. No
 * LotteryVideoRecordPresenter_Factory exists, so the presenter is built here: constructor (model,
 * view), then its injected fields, as the factory would.
 */
public final class DaggerLotteryVideoRecordComponent implements LotteryVideoRecordComponent {
    /**
     * Null results from the AppComponent become NullPointerExceptions with this message, raised at
     * inject time.
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    /**
     * Holds the cached presenter; the model, view and AppComponent are reachable only through the
     * lambdas it wraps.
     */
    private final Provider<LotteryVideoRecordPresenter> presenterProvider;

    private DaggerLotteryVideoRecordComponent(Builder builder) {
        // Read once from the builder; later appComponent() calls on the same builder do not affect
        // this component.
        final AppComponent app = builder.appComponent;
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        // The model takes only the repository manager; Application is not passed to it.
        Provider<LotteryVideoRecordContract.Model> modelFactory = () -> new LotteryVideoRecordModel(repositoryManagerProvider.get());
        Provider<LotteryVideoRecordContract.Model> modelProvider = DoubleCheck.provider(modelFactory);
        // build() refuses a missing view, so this provider always has an object to return.
        Provider<LotteryVideoRecordContract.View> viewProvider = InstanceFactory.create(builder.view);
        Provider<LotteryVideoRecordPresenter> presenterFactory = () -> {
            LotteryVideoRecordPresenter presenter = new LotteryVideoRecordPresenter(modelProvider.get(), viewProvider.get());
            // Each of these AppComponent calls runs only during presenter creation; a null from
            // any of them throws, and since DoubleCheck caches nothing on failure, the next inject
            // tries every step again.
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    public static LotteryVideoRecordComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(LotteryVideoRecordActivity activity) {
        // With a fresh component the first call pays for model and presenter creation; later calls
        // only read the cache.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements LotteryVideoRecordComponent.Builder {
        private AppComponent appComponent;
        private LotteryVideoRecordContract.View view;

        @Override
        public Builder view(LotteryVideoRecordContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public LotteryVideoRecordComponent build() {
            // AppComponent is checked first, then view, so only the first missing input is
            // reported.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(LotteryVideoRecordContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerLotteryVideoRecordComponent(this);
        }
    }
}
