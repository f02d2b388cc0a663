/*
 * Wires the AboutUsActivity graph lazily. The Builder collects the view and the AppComponent,
 * build rejects either one if it is missing, and the constructor only assembles providers. Nothing
 * is created until inject first asks presenterProvider; that call builds the model and the
 * presenter once, and later calls hand out the same presenter.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.AboutUsContract;
import com.app.lhcs.mvp.model.AboutUsModel_Factory;
import com.app.lhcs.mvp.presenter.AboutUsPresenter;
import com.app.lhcs.mvp.ui.activity.AboutUsActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * AboutUsComponent as Dagger 2.16 would generate it: the model and the presenter are scoped (one
 * each per component), the view comes from the builder, the rest from the AppComponent.
 * No AboutUsPresenter_Factory exists, so the presenter is built here: constructor (model, view),
 * then its injected fields, as the factory would.
 */
public final class DaggerAboutUsComponent implements AboutUsComponent {
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    private final Provider<AboutUsPresenter> presenterProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerAboutUsComponent(Builder builder) {
        // The lambdas below capture app and call it only when asked, so no AppComponent method
        // runs until the first inject.
        final AppComponent app = builder.appComponent;
        // Nothing is cached at this level: each get asks the AppComponent again and throws
        // NullPointerException with NOT_NULL if the result is null.
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        // The raw cast, under the suppressed warnings, lets the factory's provider stand as a
        // provider of the contract's Model type.
        Provider<AboutUsContract.Model> modelProvider = (Provider) DoubleCheck.provider(
                AboutUsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // build has already rejected a null view, so this always wraps a real instance.
        Provider<AboutUsContract.View> viewProvider = InstanceFactory.create(builder.view);
        Provider<AboutUsPresenter> presenterFactory = () -> {
            AboutUsPresenter presenter = new AboutUsPresenter(modelProvider.get(), viewProvider.get());
            // These fields are set after the constructor returns, so the presenter's constructor
            // still sees them as null.
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        // Wrapping the factory in DoubleCheck makes it run at most once per component.
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    public static AboutUsComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(AboutUsActivity activity) {
        // Sets the activity's mPresenter; the first call is what triggers construction of the
        // model and the presenter.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements AboutUsComponent.Builder {
        private AppComponent appComponent;
        private AboutUsContract.View view;

        @Override
        public Builder view(AboutUsContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public AboutUsComponent build() {
            // appComponent is checked before view, so when neither is set the message names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(AboutUsContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerAboutUsComponent(this);
        }
    }
}
