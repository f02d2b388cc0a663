package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.HandselContract;
import com.app.lhcs.mvp.model.HandselModel;
import com.app.lhcs.mvp.presenter.HandselPresenter;
import com.app.lhcs.mvp.ui.activity.HandselActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * HandselComponent as Dagger 2.16 would generate it: the model and the presenter are scoped (one
 * each per component), the view comes from the builder, the rest from the AppComponent.
 * No HandselModel_Factory exists, so the model is built here from its constructor; its
 * package-private injected fields stay unset, as nothing reads them. No HandselPresenter_Factory
 * exists, so the presenter is built here: constructor (model, view), then its injected fields, as
 * the factory would.
 */
public final class DaggerHandselComponent implements HandselComponent {
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    private final Provider<HandselPresenter> presenterProvider;

    private DaggerHandselComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        Provider<HandselContract.Model> modelFactory = () -> new HandselModel(repositoryManagerProvider.get());
        Provider<HandselContract.Model> modelProvider = DoubleCheck.provider(modelFactory);
        Provider<HandselContract.View> viewProvider = InstanceFactory.create(builder.view);
        Provider<HandselPresenter> presenterFactory = () -> {
            HandselPresenter presenter = new HandselPresenter(modelProvider.get(), viewProvider.get());
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    public static HandselComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(HandselActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements HandselComponent.Builder {
        private AppComponent appComponent;
        private HandselContract.View view;

        @Override
        public Builder view(HandselContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public HandselComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(HandselContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerHandselComponent(this);
        }
    }
}
