/*
 * Connects RecommendHistoryActivity to its presenter. Build accepts the Builder only once the
 * AppComponent and the view are set; the constructor merely chains providers. On the first inject
 * the AppComponent is queried, the model and then the presenter are created, and the presenter is
 * placed on the activity and reused afterwards.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.RecommendHistoryContract;
import com.app.lhcs.mvp.model.RecommendHistoryModel;
import com.app.lhcs.mvp.presenter.RecommendHistoryPresenter;
import com.app.lhcs.mvp.ui.activity.RecommendHistoryActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * RecommendHistoryComponent as Dagger 2.16 would generate it: the model and the presenter are
 * scoped (one each per component), the view comes from the builder, the rest from the AppComponent.
 * No RecommendHistoryModel_Factory exists, so the model is built here: constructor, then its
 * injected fields, as the factory would. No RecommendHistoryPresenter_Factory exists, so the
 * presenter is built here: constructor (model, view), then its injected fields, as the factory
 * would.
 */
public final class DaggerRecommendHistoryComponent implements RecommendHistoryComponent {
    /**
     * Message for NullPointerException when the AppComponent returns null from an accessor; thrown
     * lazily at the first inject.
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    /**
     * Memoizing provider that is the sole state of the component.
     */
    private final Provider<RecommendHistoryPresenter> presenterProvider;

    private DaggerRecommendHistoryComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        // Each get calls the AppComponent again; nothing is stored by these three lambdas.
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        // The model's Gson and Application fields are set after its constructor, so they are null
        // during construction.
        Provider<RecommendHistoryContract.Model> modelFactory = () -> {
            RecommendHistoryModel model = new RecommendHistoryModel(repositoryManagerProvider.get());
            model.mGson = gsonProvider.get();
            model.mApplication = applicationProvider.get();
            return model;
        };
        // Memoization limits the model to one instance per component.
        Provider<RecommendHistoryContract.Model> modelProvider = DoubleCheck.provider(modelFactory);
        // Always yields the builder's non-null view.
        Provider<RecommendHistoryContract.View> viewProvider = InstanceFactory.create(builder.view);
        // Declared after modelProvider and viewProvider, since the lambda captures both locals.
        Provider<RecommendHistoryPresenter> presenterFactory = () -> {
            RecommendHistoryPresenter presenter = new RecommendHistoryPresenter(modelProvider.get(), viewProvider.get());
            // Any null returned from these AppComponent accessors throws before the presenter is
            // returned.
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    /**
     * Every call starts a new Builder with no values set.
     */
    public static RecommendHistoryComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Repeated injections reuse the same presenter, which stays bound to the view given to the
     * builder.
     */
    @Override
    public void inject(RecommendHistoryActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements RecommendHistoryComponent.Builder {
        private AppComponent appComponent;
        private RecommendHistoryContract.View view;

        @Override
        public Builder view(RecommendHistoryContract.View view) {
            // Rejects null immediately; a later call overwrites the earlier value.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public RecommendHistoryComponent build() {
            // The AppComponent check comes first, so its message wins when both are missing.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(RecommendHistoryContract.View.class.getCanonicalName() + " must be set");
            }
            // The constructor reads both builder fields immediately; the builder can be reused for
            // an independent component.
            return new DaggerRecommendHistoryComponent(this);
        }
    }
}
