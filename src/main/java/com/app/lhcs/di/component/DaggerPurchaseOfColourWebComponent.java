/*
 * Builds a PurchaseOfColourWebPresenter from AppComponent services and a view, and stores it in a
 * PurchaseOfColourWebActivity. The builder must get both the view and the AppComponent before
 * build, and inject comes after build. Every dependency is a lazy provider, so the AppComponent is
 * first queried on inject. The model receives Gson and the Application after its constructor, and
 * model and presenter are created at most once per component.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.PurchaseOfColourWebContract;
import com.app.lhcs.mvp.model.PurchaseOfColourWebModel;
import com.app.lhcs.mvp.presenter.PurchaseOfColourWebPresenter;
import com.app.lhcs.mvp.ui.activity.PurchaseOfColourWebActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * PurchaseOfColourWebComponent as Dagger 2.16 would generate it: the model and the presenter are
 * scoped (one each per component), the view comes from the builder, the rest from the AppComponent.
 * No PurchaseOfColourWebModel_Factory exists, so the model is built here: constructor, then its
 * injected fields, as the factory would. No PurchaseOfColourWebPresenter_Factory exists, so the
 * presenter is built here: constructor (model, view), then its injected fields, as the factory
 * would.
 */
public final class DaggerPurchaseOfColourWebComponent implements PurchaseOfColourWebComponent {
    /**
     * Message for the NullPointerException when an AppComponent method gives null.
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    /**
     * Holds the first successfully built presenter; on an exception nothing is held and the next
     * get retries.
     */
    private final Provider<PurchaseOfColourWebPresenter> presenterProvider;

    private DaggerPurchaseOfColourWebComponent(Builder builder) {
        // Read from the builder once, so later builder changes do not affect this component.
        final AppComponent app = builder.appComponent;
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        // Not cached itself, yet used only by the cached model, so app.gson() runs once per
        // component.
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NOT_NULL);
        // Used by both factories without caching, so the first inject asks app.application()
        // twice.
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        Provider<PurchaseOfColourWebContract.Model> modelFactory = () -> {
            // mGson and mApplication are assigned after the constructor, so the constructor sees
            // them unset.
            PurchaseOfColourWebModel model = new PurchaseOfColourWebModel(repositoryManagerProvider.get());
            model.mGson = gsonProvider.get();
            model.mApplication = applicationProvider.get();
            return model;
        };
        // One model per component, even when a failed presenter build is retried.
        Provider<PurchaseOfColourWebContract.Model> modelProvider = DoubleCheck.provider(modelFactory);
        // Always the builder's view, already checked non-null by build.
        Provider<PurchaseOfColourWebContract.View> viewProvider = InstanceFactory.create(builder.view);
        Provider<PurchaseOfColourWebPresenter> presenterFactory = () -> {
            // The presenter constructor runs before its fields are filled below.
            PurchaseOfColourWebPresenter presenter = new PurchaseOfColourWebPresenter(modelProvider.get(), viewProvider.get());
            // A null from the AppComponent throws here, leaving the already cached model in place.
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    public static PurchaseOfColourWebComponent.Builder builder() {
        // Each call starts a fresh, empty builder.
        return new Builder();
    }

    @Override
    public void inject(PurchaseOfColourWebActivity activity) {
        // The first call makes seven AppComponent calls, with application asked twice; afterwards
        // the stored presenter is reused with no calls.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements PurchaseOfColourWebComponent.Builder {
        private AppComponent appComponent;
        private PurchaseOfColourWebContract.View view;

        @Override
        public Builder view(PurchaseOfColourWebContract.View view) {
            // A null argument throws at once; repeating the call replaces the view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public PurchaseOfColourWebComponent build() {
            // With both fields unset, this check fires first and names AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(PurchaseOfColourWebContract.View.class.getCanonicalName() + " must be set");
            }
            // Each build makes a separate component with its own model and presenter.
            return new DaggerPurchaseOfColourWebComponent(this);
        }
    }
}
