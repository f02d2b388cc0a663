/*
 * Injects an ExpertGuessOptionActivity with an ExpertGuessOptionPresenter. The Builder collects
 * the AppComponent and the view, and build() throws if either is missing. The constructor connects
 * lambdas without calling them; the first inject triggers the chain. The model is built from the
 * repository manager only, then the presenter is built from that model and the view and receives
 * four AppComponent services. Both objects are cached, so later injects get the same presenter.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.ExpertGuessOptionContract;
import com.app.lhcs.mvp.model.ExpertGuessOptionModel;
import com.app.lhcs.mvp.presenter.ExpertGuessOptionPresenter;
import com.app.lhcs.mvp.ui.activity.ExpertGuessOptionActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * ExpertGuessOptionComponent as Dagger 2.16 would generate it: the model and the presenter are
 * scoped (one each per component), the view comes from the builder, the rest from the AppComponent.
 * No ExpertGuessOptionModel_Factory exists, so the model is built here from its constructor; its
 * package-private injected fields stay unset, as nothing reads them. No
 * ExpertGuessOptionPresenter_Factory exists, so the presenter is built here: constructor (model,
 * view), then its injected fields, as the factory would.
 */
public final class DaggerExpertGuessOptionComponent implements ExpertGuessOptionComponent {
    /**
     * Text of the NullPointerException thrown if an AppComponent getter returns null; that can
     * happen only inside a provider's get().
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    private final Provider<ExpertGuessOptionPresenter> presenterProvider;

    /**
     * No AppComponent getter runs here; each is deferred into a lambda that captures app, already
     * checked by build().
     */
    private DaggerExpertGuessOptionComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        // Feeds only the presenter's mApplication, because the model constructor takes just the
        // repository manager.
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        Provider<ExpertGuessOptionContract.Model> modelFactory = () -> new ExpertGuessOptionModel(repositoryManagerProvider.get());
        // The first get() runs the model lambda and stores the result; every later get() returns
        // that stored model.
        Provider<ExpertGuessOptionContract.Model> modelProvider = DoubleCheck.provider(modelFactory);
        Provider<ExpertGuessOptionContract.View> viewProvider = InstanceFactory.create(builder.view);
        // Runs at most once per component: model first, then view, then four fields, each checked
        // against null with NOT_NULL.
        Provider<ExpertGuessOptionPresenter> presenterFactory = () -> {
            ExpertGuessOptionPresenter presenter = new ExpertGuessOptionPresenter(modelProvider.get(), viewProvider.get());
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    /**
     * A new Builder per call, so each built component keeps its own presenter and model.
     */
    public static ExpertGuessOptionComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ExpertGuessOptionActivity activity) {
        // Every inject on one component passes the same cached presenter to injectMPresenter.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements ExpertGuessOptionComponent.Builder {
        private AppComponent appComponent;
        private ExpertGuessOptionContract.View view;

        @Override
        public Builder view(ExpertGuessOptionContract.View view) {
            // Rejects null immediately with a NullPointerException; calling it again overwrites
            // the view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ExpertGuessOptionComponent build() {
            // Because this check comes first, a builder with neither value set reports the
            // AppComponent as missing.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(ExpertGuessOptionContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerExpertGuessOptionComponent(this);
        }
    }
}
