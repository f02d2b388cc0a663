/*
 * Supplies an ArivleAllFragment with a presenter built around a per-component model and the view
 * passed to the builder. The builder's two setters reject null, and build() checks that both were
 * called before creating the component. Inside the constructor, AppComponent accessors are wrapped
 * as providers, the model and presenter providers are wrapped for caching, and the presenter
 * lambda sets the presenter's remaining fields. inject() is the only entry point that triggers
 * that chain.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.ArivleAllContract;
import com.app.lhcs.mvp.model.ArivleAllModel_Factory;
import com.app.lhcs.mvp.presenter.ArivleAllPresenter;
import com.app.lhcs.mvp.ui.fragment.ArivleAllFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * ArivleAllComponent as Dagger 2.16 would generate it: the model and the presenter are scoped (one
 * each per component), the view comes from the builder, the rest from the AppComponent.
 * No ArivleAllPresenter_Factory exists, so the presenter is built here: constructor (model, view),
 * then its injected fields, as the factory would.
 */
public final class DaggerArivleAllComponent implements ArivleAllComponent {
    /**
     * Shared message for every null check on an AppComponent accessor result.
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    private final Provider<ArivleAllPresenter> presenterProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerArivleAllComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        // Gson is consumed only by the model factory, and like its neighbours this supplier calls
        // the AppComponent anew on every get().
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        Provider<ArivleAllContract.Model> modelProvider = (Provider) DoubleCheck.provider(
                ArivleAllModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // build() has already rejected a missing view, so this wraps a non-null instance that
        // every get() returns unchanged.
        Provider<ArivleAllContract.View> viewProvider = InstanceFactory.create(builder.view);
        Provider<ArivleAllPresenter> presenterFactory = () -> {
            ArivleAllPresenter presenter = new ArivleAllPresenter(modelProvider.get(), viewProvider.get());
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        // DoubleCheck makes the presenter lambda run at most once per component, even when the
        // first calls race.
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    public static ArivleAllComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ArivleAllFragment fragment) {
        // The framework injector stores the presenter into the fragment; a second fragment
        // injected by this component would get the same presenter.
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    private static final class Builder implements ArivleAllComponent.Builder {
        private AppComponent appComponent;
        private ArivleAllContract.View view;

        @Override
        public Builder view(ArivleAllContract.View view) {
            // A null view is refused here with a NullPointerException, so a stored value is never
            // null; a second call replaces the first view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ArivleAllComponent build() {
            // The AppComponent is checked before the view, so when both are missing the message
            // names the AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(ArivleAllContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerArivleAllComponent(this);
        }
    }
}
