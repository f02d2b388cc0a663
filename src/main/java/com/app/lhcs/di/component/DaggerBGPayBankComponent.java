/*
 * Creates and keeps one BGPayBankPresenter per component and hands it to a BGPayBankActivity,
 * using a view set on the builder and services taken from an AppComponent. The constructor only
 * links lambdas and wrappers; nothing is created until inject first asks for the presenter. That
 * request creates the model, which receives the Gson and the Application, and then the presenter.
 * The builder must receive both inputs before build(), and both results stay cached for the life
 * of the component.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.BGPayBankContract;
import com.app.lhcs.mvp.model.BGPayBankModel;
import com.app.lhcs.mvp.presenter.BGPayBankPresenter;
import com.app.lhcs.mvp.ui.activity.BGPayBankActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * BGPayBankComponent as Dagger 2.16 would generate it: the model and the presenter are scoped (one
 * each per component), the view comes from the builder, the rest from the AppComponent.
 * No BGPayBankModel_Factory exists, so the model is built here: constructor, then its injected
 * fields, as the factory would. No BGPayBankPresenter_Factory exists, so the presenter is built
 * here: constructor (model, view), then its injected fields, as the factory would.
 */
public final class DaggerBGPayBankComponent implements BGPayBankComponent {
    /**
     * Used by every lambda below to build the NullPointerException thrown when an AppComponent
     * method returns null.
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    /**
     * Holds the wrapped presenter; everything else in the graph is local to the constructor and is
     * reached only through this provider.
     */
    private final Provider<BGPayBankPresenter> presenterProvider;

    private DaggerBGPayBankComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NOT_NULL);
        // Both the model and the presenter read this provider, and it is not cached, so each of
        // them makes its own app.application() call.
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        Provider<BGPayBankContract.Model> modelFactory = () -> {
            BGPayBankModel model = new BGPayBankModel(repositoryManagerProvider.get());
            // These fields are assigned after the constructor returns, so the BGPayBankModel
            // constructor runs while mGson and mApplication are still unset.
            model.mGson = gsonProvider.get();
            model.mApplication = applicationProvider.get();
            return model;
        };
        // Because of this wrapper, the gson and application lookups for the model happen at most
        // once per component.
        Provider<BGPayBankContract.Model> modelProvider = DoubleCheck.provider(modelFactory);
        Provider<BGPayBankContract.View> viewProvider = InstanceFactory.create(builder.view);
        Provider<BGPayBankPresenter> presenterFactory = () -> {
            // The model is resolved before the presenter is constructed; a failing AppComponent
            // lookup at that point stops the creation of the presenter.
            BGPayBankPresenter presenter = new BGPayBankPresenter(modelProvider.get(), viewProvider.get());
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    public static BGPayBankComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(BGPayBankActivity activity) {
        // The first call runs the whole chain; later calls return the presenter that was kept.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements BGPayBankComponent.Builder {
        private AppComponent appComponent;
        private BGPayBankContract.View view;

        @Override
        public Builder view(BGPayBankContract.View view) {
            // Rejects null at once with NullPointerException, so build() only reports a view that
            // was never set.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public BGPayBankComponent build() {
            // Fails with IllegalStateException when appComponent() or view() was skipped;
            // otherwise every call makes a new, independent component.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(BGPayBankContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerBGPayBankComponent(this);
        }
    }
}
