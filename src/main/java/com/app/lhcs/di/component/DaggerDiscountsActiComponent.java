/*
 * Supplies a DiscountsActiFragment with a DiscountsActiPresenter. The Builder takes the
 * AppComponent and the view, and build() refuses to continue without both. The constructor builds
 * the model itself, in a lambda that calls the constructor and then fills two fields, and it wires
 * the presenter the same way. Both lambdas are wrapped in DoubleCheck, so on the first inject the
 * chain runs once, and later injects on this component reuse the same presenter and model.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.DiscountsActiContract;
import com.app.lhcs.mvp.model.DiscountsActiModel;
import com.app.lhcs.mvp.presenter.DiscountsActiPresenter;
import com.app.lhcs.mvp.ui.fragment.DiscountsActiFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * DiscountsActiComponent as Dagger 2.16 would generate it: the model and the presenter are scoped
 * (one each per component), the view comes from the builder, the rest from the AppComponent.
 * No DiscountsActiModel_Factory exists, so the model is built here: constructor, then its injected
 * fields, as the factory would. No DiscountsActiPresenter_Factory exists, so the presenter is built
 * here: constructor (model, view), then its injected fields, as the factory would.
 */
public final class DaggerDiscountsActiComponent implements DiscountsActiComponent {
    /**
     * Message used when an AppComponent getter returns null; that NullPointerException is thrown
     * from inside a provider's get(), at inject time.
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    private final Provider<DiscountsActiPresenter> presenterProvider;

    /**
     * No raw cast is needed here, since both lambdas are declared with the contract types
     * directly.
     */
    private DaggerDiscountsActiComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        // The constructor takes only the repository manager; mGson and mApplication are assigned
        // afterwards, so they stay unset until the constructor has returned.
        Provider<DiscountsActiContract.Model> modelFactory = () -> {
            DiscountsActiModel model = new DiscountsActiModel(repositoryManagerProvider.get());
            model.mGson = gsonProvider.get();
            model.mApplication = applicationProvider.get();
            return model;
        };
        // Caches the model: the first get() runs the lambda above, and every later get() returns
        // that same object.
        Provider<DiscountsActiContract.Model> modelProvider = DoubleCheck.provider(modelFactory);
        Provider<DiscountsActiContract.View> viewProvider = InstanceFactory.create(builder.view);
        // Runs once per component because of the DoubleCheck below; the model is requested before
        // the view, then the four injected fields are filled, each null failing with NOT_NULL.
        Provider<DiscountsActiPresenter> presenterFactory = () -> {
            DiscountsActiPresenter presenter = new DiscountsActiPresenter(modelProvider.get(), viewProvider.get());
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            // applicationProvider is unscoped, so the first inject calls app.application() twice:
            // once for the model and once here.
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    /**
     * Each call starts a fresh Builder, and every built component owns a separate presenter and
     * model.
     */
    public static DiscountsActiComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(DiscountsActiFragment fragment) {
        // Hands the cached presenter to the base-class injector; two fragments injected by one
        // component share it.
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    private static final class Builder implements DiscountsActiComponent.Builder {
        private AppComponent appComponent;
        private DiscountsActiContract.View view;

        @Override
        public Builder view(DiscountsActiContract.View view) {
            // A null view is rejected immediately with a NullPointerException; a second call
            // overwrites the first.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public DiscountsActiComponent build() {
            // The AppComponent is checked before the view, so if both are unset the exception
            // names AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(DiscountsActiContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerDiscountsActiComponent(this);
        }
    }
}
