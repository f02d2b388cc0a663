/*
 * Builds a PromotionRankingPresenter from AppComponent services and a view, then places it in a
 * PromotionRankingActivity. The builder must receive both the view and the AppComponent before
 * build, and inject comes after build. Providers are lazy lambdas, so no AppComponent method runs
 * until the first inject. The model and presenter are each created at most once per component, so
 * two activities injected from one component would share one presenter bound to one view.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.PromotionRankingContract;
import com.app.lhcs.mvp.model.PromotionRankingModel;
import com.app.lhcs.mvp.presenter.PromotionRankingPresenter;
import com.app.lhcs.mvp.ui.activity.PromotionRankingActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * PromotionRankingComponent as Dagger 2.16 would generate it: the model and the presenter are
 * scoped (one each per component), the view comes from the builder, the rest from the AppComponent.
 * No PromotionRankingModel_Factory exists, so the model is built here from its constructor; its
 * package-private injected fields stay unset, as nothing reads them. No
 * PromotionRankingPresenter_Factory exists, so the presenter is built here: constructor (model,
 * view), then its injected fields, as the factory would.
 */
public final class DaggerPromotionRankingComponent implements PromotionRankingComponent {
    /**
     * Message for the NullPointerException thrown when an AppComponent method yields null.
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    /**
     * Only a successful build is stored; an exception leaves it empty so the next get rebuilds.
     */
    private final Provider<PromotionRankingPresenter> presenterProvider;

    private DaggerPromotionRankingComponent(Builder builder) {
        // Copied out of the builder now, so later builder changes do not reach this component.
        final AppComponent app = builder.appComponent;
        // Queries the AppComponent on every get; the cached model means that happens once per
        // component.
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        Provider<PromotionRankingContract.Model> modelFactory = () -> new PromotionRankingModel(repositoryManagerProvider.get());
        // Caching here keeps one model per component no matter how often the presenter factory
        // runs.
        Provider<PromotionRankingContract.Model> modelProvider = DoubleCheck.provider(modelFactory);
        // Always hands back the builder's view, which build has checked is non-null.
        Provider<PromotionRankingContract.View> viewProvider = InstanceFactory.create(builder.view);
        Provider<PromotionRankingPresenter> presenterFactory = () -> {
            // Construction comes before the field assignments, so the presenter constructor cannot
            // rely on them.
            PromotionRankingPresenter presenter = new PromotionRankingPresenter(modelProvider.get(), viewProvider.get());
            // A null here throws NullPointerException after the model is already cached, so a
            // retry reuses that model.
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    public static PromotionRankingComponent.Builder builder() {
        // Returns a fresh, empty builder on every call.
        return new Builder();
    }

    @Override
    public void inject(PromotionRankingActivity activity) {
        // On the first call this triggers five AppComponent lookups; later calls return the stored
        // presenter without any.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements PromotionRankingComponent.Builder {
        private AppComponent appComponent;
        private PromotionRankingContract.View view;

        @Override
        public Builder view(PromotionRankingContract.View view) {
            // Rejects null straight away; a repeated call overwrites the earlier view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public PromotionRankingComponent build() {
            // The AppComponent check runs before the view check, so with both unset the error
            // names AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(PromotionRankingContract.View.class.getCanonicalName() + " must be set");
            }
            // Every build creates an independent component with its own single model and
            // presenter.
            return new DaggerPromotionRankingComponent(this);
        }
    }
}
