package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.SettingContract;
import com.app.lhcs.mvp.model.SettingModel;
import com.app.lhcs.mvp.presenter.SettingPresenter;
import com.app.lhcs.mvp.ui.activity.SettingActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * SettingComponent as Dagger 2.16 would generate it: the model and the presenter are scoped (one
 * each per component), the view comes from the builder, the rest from the AppComponent.
 * No SettingModel_Factory exists, so the model is built here from its constructor; its
 * package-private injected fields stay unset, as nothing reads them. No SettingPresenter_Factory
 * exists, so the presenter is built here: constructor (model, view), then its injected fields, as
 * the factory would.
 */
public final class DaggerSettingComponent implements SettingComponent {
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    private final Provider<SettingPresenter> presenterProvider;

    private DaggerSettingComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        Provider<SettingContract.Model> modelFactory = () -> new SettingModel(repositoryManagerProvider.get());
        Provider<SettingContract.Model> modelProvider = DoubleCheck.provider(modelFactory);
        Provider<SettingContract.View> viewProvider = InstanceFactory.create(builder.view);
        Provider<SettingPresenter> presenterFactory = () -> {
            SettingPresenter presenter = new SettingPresenter(modelProvider.get(), viewProvider.get());
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    public static SettingComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SettingActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements SettingComponent.Builder {
        private AppComponent appComponent;
        private SettingContract.View view;

        @Override
        public Builder view(SettingContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public SettingComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(SettingContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerSettingComponent(this);
        }
    }
}
