package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.H5Contract;
import com.app.lhcs.mvp.model.H5Model;
import com.app.lhcs.mvp.presenter.H5Presenter;
import com.app.lhcs.mvp.ui.activity.H5Activity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * H5Component as Dagger 2.16 would generate it: the model and the presenter are scoped (one each
 * per component), the view comes from the builder, the rest from the AppComponent.
 * No H5Model_Factory exists, so the model is built here from its constructor; its package-private
 * injected fields stay unset, as nothing reads them. No H5Presenter_Factory exists, so the
 * presenter is built here: constructor (model, view), then its injected fields, as the factory
 * would.
 */
public final class DaggerH5Component implements H5Component {
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    private final Provider<H5Presenter> presenterProvider;

    private DaggerH5Component(Builder builder) {
        final AppComponent app = builder.appComponent;
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        Provider<H5Contract.Model> modelFactory = () -> new H5Model(repositoryManagerProvider.get());
        Provider<H5Contract.Model> modelProvider = DoubleCheck.provider(modelFactory);
        Provider<H5Contract.View> viewProvider = InstanceFactory.create(builder.view);
        Provider<H5Presenter> presenterFactory = () -> {
            H5Presenter presenter = new H5Presenter(modelProvider.get(), viewProvider.get());
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    public static H5Component.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(H5Activity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements H5Component.Builder {
        private AppComponent appComponent;
        private H5Contract.View view;

        @Override
        public Builder view(H5Contract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public H5Component build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(H5Contract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerH5Component(this);
        }
    }
}
