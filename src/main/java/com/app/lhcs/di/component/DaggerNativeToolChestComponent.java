/*
 * Connects one NativeToolChestsActivity to a ToolChestsPresenter. The Builder takes an
 * AppComponent and a view, refuses to build until both are set, and passes itself to the private
 * constructor. That constructor only chains providers together and creates nothing yet. On the
 * first inject call the chain runs: the model is made from the AppComponent's repository manager,
 * Gson and Application, the presenter is constructed with model and view, its four fields are
 * filled, and it is stored in the activity's mPresenter. Later inject calls on the same component
 * reuse that presenter.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.ToolChestsContract;
import com.app.lhcs.mvp.model.ToolChestsModel_Factory;
import com.app.lhcs.mvp.presenter.ToolChestsPresenter;
import com.app.lhcs.mvp.ui.activity.NativeToolChestsActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * NativeToolChestComponent as Dagger 2.16 would generate it: the model and the presenter are scoped
 * (one each per component), the view comes from the builder, the rest from the AppComponent.
 * No ToolChestsPresenter_Factory exists, so the presenter is built here: constructor (model, view),
 * then its injected fields, as the factory would.
 */
public final class DaggerNativeToolChestComponent implements NativeToolChestComponent {
    /**
     * Message for the NullPointerException raised when an AppComponent accessor returns null;
     * every lookup lambda below checks its result against it.
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    /**
     * The only provider kept as a field; the model, view and lookup providers survive solely
     * inside this provider's closure.
     */
    private final Provider<ToolChestsPresenter> presenterProvider;

    /**
     * The raw (Provider) cast on the model provider is what these unchecked and rawtypes
     * suppressions cover.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerNativeToolChestComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        // These lookup lambdas ask the AppComponent again on every get() and cache nothing; only
        // the DoubleCheck wrappers make a value single per component.
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        // DoubleCheck creates the model on the first get() and returns that same instance
        // afterwards, so every presenter built here would share it.
        Provider<ToolChestsContract.Model> modelProvider = (Provider) DoubleCheck.provider(
                ToolChestsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        Provider<ToolChestsContract.View> viewProvider = InstanceFactory.create(builder.view);
        // Java evaluates constructor arguments left to right, so the model and its three lookups
        // are resolved before the view is fetched. The fields are assigned only after
        // construction, so the presenter's constructor sees them still unset.
        Provider<ToolChestsPresenter> presenterFactory = () -> {
            ToolChestsPresenter presenter = new ToolChestsPresenter(modelProvider.get(), viewProvider.get());
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        // Nothing above runs until the first get() on this provider, so a null from the
        // AppComponent surfaces at inject time rather than at build().
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    public static NativeToolChestComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(NativeToolChestsActivity activity) {
        // Repeated calls, even with different activity instances, all receive the one presenter
        // held by this component.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements NativeToolChestComponent.Builder {
        private AppComponent appComponent;
        private ToolChestsContract.View view;

        @Override
        public Builder view(ToolChestsContract.View view) {
            // A null view fails here with a NullPointerException rather than later in build();
            // calling again replaces the earlier value.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public NativeToolChestComponent build() {
            // The AppComponent is checked before the view, so with both missing the message names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(ToolChestsContract.View.class.getCanonicalName() + " must be set");
            }
            // Each build() call yields a separate component, so each has its own model and
            // presenter.
            return new DaggerNativeToolChestComponent(this);
        }
    }
}
