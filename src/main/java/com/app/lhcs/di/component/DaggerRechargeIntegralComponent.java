/*
 * Connects RechargeIntegralActivity to its presenter. A Builder takes the AppComponent and the
 * view, and build refuses to proceed if either is missing. The constructor just chains providers;
 * the AppComponent is first queried when inject asks for the presenter, which in turn requests the
 * model. One model and one presenter exist per built component.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.RechargeIntegralContract;
import com.app.lhcs.mvp.model.RechargeIntegralModel;
import com.app.lhcs.mvp.presenter.RechargeIntegralPresenter;
import com.app.lhcs.mvp.ui.activity.RechargeIntegralActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * RechargeIntegralComponent as Dagger 2.16 would generate it: the model and the presenter are
 * scoped (one each per component), the view comes from the builder, the rest from the AppComponent.
 * No RechargeIntegralModel_Factory exists, so the model is built here: constructor, then its
 * injected fields, as the factory would. No RechargeIntegralPresenter_Factory exists, so the
 * presenter is built here: constructor (model, view), then its injected fields, as the factory
 * would.
 */
public final class DaggerRechargeIntegralComponent implements RechargeIntegralComponent {
    /**
     * Text for the NullPointerException thrown when an AppComponent accessor yields null during
     * the first inject.
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    /**
     * Holds the memoized presenter; nothing else survives the constructor.
     */
    private final Provider<RechargeIntegralPresenter> presenterProvider;

    private DaggerRechargeIntegralComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        // Each get calls the AppComponent afresh; the results are not stored by these lambdas.
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        // Field injection happens after the constructor returns, so Gson and Application are null
        // inside the model's constructor.
        Provider<RechargeIntegralContract.Model> modelFactory = () -> {
            RechargeIntegralModel model = new RechargeIntegralModel(repositoryManagerProvider.get());
            model.mGson = gsonProvider.get();
            model.mApplication = applicationProvider.get();
            return model;
        };
        // Memoized so that later requests for the model return the first one built.
        Provider<RechargeIntegralContract.Model> modelProvider = DoubleCheck.provider(modelFactory);
        // Returns the builder's view on each call; build guaranteed it is not null.
        Provider<RechargeIntegralContract.View> viewProvider = InstanceFactory.create(builder.view);
        // The constructor receives model and view, then four fields are assigned; all four are
        // still null while the constructor runs.
        Provider<RechargeIntegralPresenter> presenterFactory = () -> {
            RechargeIntegralPresenter presenter = new RechargeIntegralPresenter(modelProvider.get(), viewProvider.get());
            // Read straight from the AppComponent rather than through local providers; a null here
            // stops presenter creation.
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    /**
     * Returns a new, empty Builder on every call.
     */
    public static RechargeIntegralComponent.Builder builder() {
        return new Builder();
    }

    /**
     * The first call builds everything; repeated calls, even for other activities, reuse the same
     * presenter and its builder-supplied view.
     */
    @Override
    public void inject(RechargeIntegralActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements RechargeIntegralComponent.Builder {
        private AppComponent appComponent;
        private RechargeIntegralContract.View view;

        @Override
        public Builder view(RechargeIntegralContract.View view) {
            // Null is refused at once with NullPointerException; setting twice keeps the last
            // value.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public RechargeIntegralComponent build() {
            // Missing AppComponent is reported ahead of a missing view.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(RechargeIntegralContract.View.class.getCanonicalName() + " must be set");
            }
            // Both builder fields are read during construction, so changing the builder afterwards
            // leaves this component unchanged.
            return new DaggerRechargeIntegralComponent(this);
        }
    }
}
