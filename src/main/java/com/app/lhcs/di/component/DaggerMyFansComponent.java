package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.MyFansContract;
import com.app.lhcs.mvp.model.MyFansModel;
import com.app.lhcs.mvp.presenter.MyFansPresenter;
import com.app.lhcs.mvp.ui.activity.MyFansActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * MyFansComponent as Dagger 2.16 would generate it: the model and the presenter are scoped (one
 * each per component), the view comes from the builder, the rest from the AppComponent.
 * No MyFansModel_Factory exists, so the model is built here from its constructor; its
 * package-private injected fields stay unset, as nothing reads them. No MyFansPresenter_Factory
 * exists, so the presenter is built here: constructor (model, view), then its injected fields, as
 * the factory would.
 */
public final class DaggerMyFansComponent implements MyFansComponent {
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    private final Provider<MyFansPresenter> presenterProvider;

    private DaggerMyFansComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        Provider<MyFansContract.Model> modelFactory = () -> new MyFansModel(repositoryManagerProvider.get());
        Provider<MyFansContract.Model> modelProvider = DoubleCheck.provider(modelFactory);
        Provider<MyFansContract.View> viewProvider = InstanceFactory.create(builder.view);
        Provider<MyFansPresenter> presenterFactory = () -> {
            MyFansPresenter presenter = new MyFansPresenter(modelProvider.get(), viewProvider.get());
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    public static MyFansComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MyFansActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements MyFansComponent.Builder {
        private AppComponent appComponent;
        private MyFansContract.View view;

        @Override
        public Builder view(MyFansContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public MyFansComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(MyFansContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerMyFansComponent(this);
        }
    }
}
