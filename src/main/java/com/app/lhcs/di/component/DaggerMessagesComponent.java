package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.MessagesContract;
import com.app.lhcs.mvp.model.MessagesModel;
import com.app.lhcs.mvp.presenter.MessagesPresenter;
import com.app.lhcs.mvp.ui.fragment.MessagesFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * MessagesComponent as Dagger 2.16 would generate it: the model and the presenter are scoped (one
 * each per component), the view comes from the builder, the rest from the AppComponent.
 * No MessagesModel_Factory exists, so the model is built here from its constructor; its
 * package-private injected fields stay unset, as nothing reads them. No MessagesPresenter_Factory
 * exists, so the presenter is built here: constructor (model, view), then its injected fields, as
 * the factory would.
 */
public final class DaggerMessagesComponent implements MessagesComponent {
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    private final Provider<MessagesPresenter> presenterProvider;

    private DaggerMessagesComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        Provider<MessagesContract.Model> modelFactory = () -> new MessagesModel(repositoryManagerProvider.get());
        Provider<MessagesContract.Model> modelProvider = DoubleCheck.provider(modelFactory);
        Provider<MessagesContract.View> viewProvider = InstanceFactory.create(builder.view);
        Provider<MessagesPresenter> presenterFactory = () -> {
            MessagesPresenter presenter = new MessagesPresenter(modelProvider.get(), viewProvider.get());
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    public static MessagesComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MessagesFragment fragment) {
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    private static final class Builder implements MessagesComponent.Builder {
        private AppComponent appComponent;
        private MessagesContract.View view;

        @Override
        public Builder view(MessagesContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public MessagesComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(MessagesContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerMessagesComponent(this);
        }
    }
}
