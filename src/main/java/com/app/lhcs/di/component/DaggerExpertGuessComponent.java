/*
 * Injects an ExpertGuessActivity with an ExpertGuessPresenter. The Builder holds the AppComponent
 * and the view, and build() fails unless both were set. The model lambda passes only the
 * repository manager to the model constructor, so this component asks the AppComponent for no
 * Gson. On the first inject, the cached presenter lambda builds the model, reads the view and sets
 * four AppComponent services. Every later inject on the same component receives that presenter.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.ExpertGuessContract;
import com.app.lhcs.mvp.model.ExpertGuessModel;
import com.app.lhcs.mvp.presenter.ExpertGuessPresenter;
import com.app.lhcs.mvp.ui.activity.ExpertGuessActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * ExpertGuessComponent as Dagger 2.16 would generate it: the model and the presenter are scoped
 * (one each per component), the view comes from the builder, the rest from the AppComponent.
 * No ExpertGuessModel_Factory exists, so the model is built here from its constructor; its
 * package-private injected fields stay unset, as nothing reads them. No
 * ExpertGuessPresenter_Factory exists, so the presenter is built here: constructor (model, view),
 * then its injected fields, as the factory would.
 */
public final class DaggerExpertGuessComponent implements ExpertGuessComponent {
    /**
     * Message for the NullPointerException raised when an AppComponent getter returns null during
     * a provider's get().
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    private final Provider<ExpertGuessPresenter> presenterProvider;

    /**
     * Links providers only; the lambdas capture app, which build() guarantees is non-null.
     */
    private DaggerExpertGuessComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        // Used only by the presenter below, since the model takes nothing but the repository
        // manager.
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        Provider<ExpertGuessContract.Model> modelFactory = () -> new ExpertGuessModel(repositoryManagerProvider.get());
        // DoubleCheck stores the first model so the presenter gets a single instance; later gets
        // return the same one.
        Provider<ExpertGuessContract.Model> modelProvider = DoubleCheck.provider(modelFactory);
        Provider<ExpertGuessContract.View> viewProvider = InstanceFactory.create(builder.view);
        // Runs once per component thanks to the DoubleCheck below: model, then view, then error
        // handler, Application, image loader and app manager, each null failing with NOT_NULL.
        Provider<ExpertGuessPresenter> presenterFactory = () -> {
            ExpertGuessPresenter presenter = new ExpertGuessPresenter(modelProvider.get(), viewProvider.get());
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    /**
     * Returns a fresh Builder; each component built from it owns its own presenter.
     */
    public static ExpertGuessComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ExpertGuessActivity activity) {
        // The activity receives the cached presenter via injectMPresenter; a second inject on this
        // component passes the same object.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements ExpertGuessComponent.Builder {
        private AppComponent appComponent;
        private ExpertGuessContract.View view;

        @Override
        public Builder view(ExpertGuessContract.View view) {
            // A null view throws a NullPointerException immediately; a second call overwrites the
            // first value.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ExpertGuessComponent build() {
            // The AppComponent is checked first, so a builder with nothing set reports
            // AppComponent as missing.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(ExpertGuessContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerExpertGuessComponent(this);
        }
    }
}
