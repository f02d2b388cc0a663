/*
 * Gives an ExpertGuessrecordFragment its ExpertGuessrecordPresenter. The Builder takes the
 * AppComponent and the view, and build() throws unless both are present. The constructor only
 * links lambdas. On the first inject, the cached presenter lambda asks the cached model lambda for
 * a model built from the repository manager, adds the view, and sets four AppComponent services.
 * Every later inject from this component returns that same presenter, so fragments injected by one
 * component share it.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.ExpertGuessrecordContract;
import com.app.lhcs.mvp.model.ExpertGuessrecordModel;
import com.app.lhcs.mvp.presenter.ExpertGuessrecordPresenter;
import com.app.lhcs.mvp.ui.fragment.ExpertGuessrecordFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * ExpertGuessrecordComponent as Dagger 2.16 would generate it: the model and the presenter are
 * scoped (one each per component), the view comes from the builder, the rest from the AppComponent.
 * No ExpertGuessrecordModel_Factory exists, so the model is built here from its constructor; its
 * package-private injected fields stay unset, as nothing reads them. No
 * ExpertGuessrecordPresenter_Factory exists, so the presenter is built here: constructor (model,
 * view), then its injected fields, as the factory would.
 */
public final class DaggerExpertGuessrecordComponent implements ExpertGuessrecordComponent {
    /**
     * Message for the NullPointerException thrown when the AppComponent hands back null for a
     * service; it is raised on inject, not on build().
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    private final Provider<ExpertGuessrecordPresenter> presenterProvider;

    /**
     * Takes the builder's two values once; app is captured by every lambda below and is non-null
     * because build() checked it.
     */
    private DaggerExpertGuessrecordComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        // Needed only by the presenter; the model is built from the repository manager alone, and
        // no Gson is fetched.
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        Provider<ExpertGuessrecordContract.Model> modelFactory = () -> new ExpertGuessrecordModel(repositoryManagerProvider.get());
        // Stores the first model, so the presenter always receives one instance per component.
        Provider<ExpertGuessrecordContract.Model> modelProvider = DoubleCheck.provider(modelFactory);
        Provider<ExpertGuessrecordContract.View> viewProvider = InstanceFactory.create(builder.view);
        // Example: three inject calls on one component run this lambda once and build one model;
        // all three fragments receive the same presenter.
        Provider<ExpertGuessrecordPresenter> presenterFactory = () -> {
            ExpertGuessrecordPresenter presenter = new ExpertGuessrecordPresenter(modelProvider.get(), viewProvider.get());
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    /**
     * Fresh Builder on every call; two built components hold two separate presenters.
     */
    public static ExpertGuessrecordComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ExpertGuessrecordFragment fragment) {
        // Sets only the fragment's presenter, passing the cached one through the base-class
        // injector.
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    private static final class Builder implements ExpertGuessrecordComponent.Builder {
        private AppComponent appComponent;
        private ExpertGuessrecordContract.View view;

        @Override
        public Builder view(ExpertGuessrecordContract.View view) {
            // A null view throws a NullPointerException here, before build() is reached; a second
            // call replaces the first value.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ExpertGuessrecordComponent build() {
            // The AppComponent is checked before the view, so when both are missing the exception
            // names AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(ExpertGuessrecordContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerExpertGuessrecordComponent(this);
        }
    }
}
