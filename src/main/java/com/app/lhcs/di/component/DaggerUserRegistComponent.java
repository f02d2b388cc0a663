/*
 * Wires UserRegistActivity to a presenter: the builder collects the view and the AppComponent, the
 * constructor chains lazy providers, and inject sets the activity's presenter. Nothing is asked of
 * the AppComponent until the first inject. DoubleCheck caches the model and the presenter, so
 * every inject on one component gets the same presenter, while each build starts a fresh pair.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.UserRegistContract;
import com.app.lhcs.mvp.model.UserRegistModel_Factory;
import com.app.lhcs.mvp.presenter.UserRegistPresenter;
import com.app.lhcs.mvp.ui.activity.UserRegistActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * UserRegistComponent as Dagger 2.16 would generate it: the model and the presenter are scoped (one
 * each per component), the view comes from the builder, the rest from the AppComponent.
 * No UserRegistPresenter_Factory exists, so the presenter is built here: constructor (model, view),
 * then its injected fields, as the factory would.
 */
public final class DaggerUserRegistComponent implements UserRegistComponent {
    /**
     * Message for the NullPointerException raised when an AppComponent accessor returns null.
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    private final Provider<UserRegistPresenter> presenterProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerUserRegistComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        // Each get calls the AppComponent again; only the DoubleCheck on the model keeps these
        // from running more than once for it.
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        Provider<UserRegistContract.Model> modelProvider = (Provider) DoubleCheck.provider(
                UserRegistModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        Provider<UserRegistContract.View> viewProvider = InstanceFactory.create(builder.view);
        // The constructor runs first, which forces the model into existence, then each injected
        // field is filled; a null result from any accessor aborts with NOT_NULL.
        Provider<UserRegistPresenter> presenterFactory = () -> {
            UserRegistPresenter presenter = new UserRegistPresenter(modelProvider.get(), viewProvider.get());
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        // The first inject builds the presenter; later injects on this component reuse it.
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    public static UserRegistComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(UserRegistActivity activity) {
        // The first call pulls the whole chain: presenter, model, then the AppComponent accessors.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements UserRegistComponent.Builder {
        private AppComponent appComponent;
        private UserRegistContract.View view;

        @Override
        public Builder view(UserRegistContract.View view) {
            // A null view fails here at once with NullPointerException; a second call replaces the
            // first value.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public UserRegistComponent build() {
            // appComponent is checked first, so with neither set the message names AppComponent,
            // as in "com.jess.arms.di.component.AppComponent must be set".
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(UserRegistContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerUserRegistComponent(this);
        }
    }
}
