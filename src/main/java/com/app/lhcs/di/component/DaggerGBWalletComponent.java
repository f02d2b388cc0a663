/*
 * Wires the GBWallet screen for injection: a Builder collects the AppComponent and the view,
 * build() checks that both were given, and the private constructor links lambda providers without
 * itself calling any AppComponent method. The first inject() call pulls the chain: the presenter
 * provider asks the scoped model provider, which draws on the repository manager, Gson and
 * Application providers. Model and presenter are each made once per component instance and reused
 * by later inject() calls.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.GBWalletContract;
import com.app.lhcs.mvp.model.GBWalletModel_Factory;
import com.app.lhcs.mvp.presenter.GBWalletPresenter;
import com.app.lhcs.mvp.ui.activity.GBWalletActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * GBWalletComponent as Dagger 2.16 would generate it: the model and the presenter are scoped
 * (one each per component), the view comes from the builder, the rest from the AppComponent.
 * No GBWalletPresenter_Factory exists, so the presenter is built here: constructor (model,
 * view), then its injected fields, as the factory would.
 */
public final class DaggerGBWalletComponent implements GBWalletComponent {
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    private final Provider<GBWalletPresenter> presenterProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerGBWalletComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        // These three providers cache nothing: each get() calls the AppComponent method again and
        // turns a null result into a NullPointerException carrying NOT_NULL.
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        // DoubleCheck memoizes the factory's result, so one model serves this component; the raw
        // cast stores the wrapped factory under the contract Model type.
        Provider<GBWalletContract.Model> modelProvider = (Provider) DoubleCheck.provider(
                GBWalletModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        Provider<GBWalletContract.View> viewProvider = InstanceFactory.create(builder.view);
        // The presenter is constructed first and its four fields are set afterwards, so its
        // constructor cannot yet rely on the error handler, application, image loader or app
        // manager.
        Provider<GBWalletPresenter> presenterFactory = () -> {
            GBWalletPresenter presenter = new GBWalletPresenter(modelProvider.get(), viewProvider.get());
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    public static GBWalletComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(GBWalletActivity activity) {
        // The first call here builds model and presenter, so a null from the AppComponent surfaces
        // at this point rather than in build().
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements GBWalletComponent.Builder {
        private AppComponent appComponent;
        private GBWalletContract.View view;

        @Override
        public Builder view(GBWalletContract.View view) {
            // Null fails at once with a NullPointerException; a second call replaces the earlier
            // view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public GBWalletComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(GBWalletContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerGBWalletComponent(this);
        }
    }
}
