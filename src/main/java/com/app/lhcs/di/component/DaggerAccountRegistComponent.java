/*
 * Creates the account registration screen's presenter and injects it into an
 * AccountRegistActivity. The Builder takes an AppComponent and a view, and build() checks both.
 * The constructor then lays out providers: the model comes from its factory, and the presenter is
 * assembled by a lambda in this class. When inject() first asks, the lambda constructs the
 * presenter from the cached model and the builder's view, then fills four fields from the
 * AppComponent; the result is cached for later calls.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.AccountRegistContract;
import com.app.lhcs.mvp.model.AccountRegistModel_Factory;
import com.app.lhcs.mvp.presenter.AccountRegistPresenter;
import com.app.lhcs.mvp.ui.activity.AccountRegistActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * AccountRegistComponent as Dagger 2.16 would generate it: the model and the presenter are scoped
 * (one each per component), the view comes from the builder, the rest from the AppComponent.
 * No AccountRegistPresenter_Factory exists, so the presenter is built here: constructor (model,
 * view), then its injected fields, as the factory would.
 */
public final class DaggerAccountRegistComponent implements AccountRegistComponent {
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    /**
     * The only field kept after construction. It wraps the presenter lambda so one presenter
     * serves all get() calls; if building throws, the next get() runs the lambda again.
     */
    private final Provider<AccountRegistPresenter> presenterProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerAccountRegistComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        // The model is cached on its own, so a retried presenter build reuses the model already
        // created.
        Provider<AccountRegistContract.Model> modelProvider = (Provider) DoubleCheck.provider(
                AccountRegistModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        Provider<AccountRegistContract.View> viewProvider = InstanceFactory.create(builder.view);
        // Constructor arguments come first. The four fields are assigned after the constructor
        // returns, so the presenter's constructor runs before they hold these values.
        Provider<AccountRegistPresenter> presenterFactory = () -> {
            AccountRegistPresenter presenter = new AccountRegistPresenter(modelProvider.get(), viewProvider.get());
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            // Uses applicationProvider, whose lambda already null-checks, while the other three
            // fields call the AppComponent and check directly.
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    public static AccountRegistComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(AccountRegistActivity activity) {
        // The first call runs the model factory and the presenter lambda; a repeat call gets the
        // cached presenter.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements AccountRegistComponent.Builder {
        private AppComponent appComponent;
        private AccountRegistContract.View view;

        @Override
        public Builder view(AccountRegistContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public AccountRegistComponent build() {
            // A setter that was never called leaves its field null. The setters themselves reject
            // null arguments with a NullPointerException instead.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(AccountRegistContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerAccountRegistComponent(this);
        }
    }
}
