/*
 * Creates and keeps one BindBankPresenter per component and passes it to a BindBankActivity. The
 * view comes from the builder, and the other services come from an AppComponent. Nothing is
 * created when the component is built. The first inject asks the presenter wrapper, which asks the
 * model wrapper, which constructs BindBankModel and then sets its Gson and Application through
 * BindBankModel_MembersInjector. Both wrappers keep what they create, so the AppComponent lookups
 * for model and presenter run at most once per component.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.BindBankContract;
import com.app.lhcs.mvp.model.BindBankModel;
import com.app.lhcs.mvp.model.BindBankModel_MembersInjector;
import com.app.lhcs.mvp.presenter.BindBankPresenter;
import com.app.lhcs.mvp.ui.activity.BindBankActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * BindBankComponent as Dagger 2.16 would generate it: the model and the presenter are scoped (one
 * each per component), the view comes from the builder, the rest from the AppComponent.
 * No BindBankModel_Factory exists, so the model is built here: constructor, then its injected
 * fields through BindBankModel_MembersInjector, as the factory would. No BindBankPresenter_Factory
 * exists, so the presenter is built here: constructor (model, view), then its injected fields, as
 * the factory would.
 */
public final class DaggerBindBankComponent implements BindBankComponent {
    /**
     * Message for the NullPointerException thrown when an AppComponent method returns null at
     * get() time.
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    /**
     * The only field the component keeps; it is the entry point into the model and presenter
     * created by the constructor's lambdas.
     */
    private final Provider<BindBankPresenter> presenterProvider;

    private DaggerBindBankComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NOT_NULL);
        // This provider is shared by the model and the presenter and is not cached, so each of
        // them calls app.application() on its own.
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        Provider<BindBankContract.Model> modelFactory = () -> {
            BindBankModel model = new BindBankModel(repositoryManagerProvider.get());
            // The injector's static methods set the fields after construction, first gson and then
            // application; the model constructor cannot see either field.
            BindBankModel_MembersInjector.injectMGson(model, gsonProvider.get());
            BindBankModel_MembersInjector.injectMApplication(model, applicationProvider.get());
            return model;
        };
        // The wrapper runs modelFactory at most once, so all three lookups inside it happen once
        // per component.
        Provider<BindBankContract.Model> modelProvider = DoubleCheck.provider(modelFactory);
        Provider<BindBankContract.View> viewProvider = InstanceFactory.create(builder.view);
        Provider<BindBankPresenter> presenterFactory = () -> {
            // The model is fetched first, so the first presenter request also creates the model;
            // the four fields are filled only after this constructor returns.
            BindBankPresenter presenter = new BindBankPresenter(modelProvider.get(), viewProvider.get());
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    public static BindBankComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(BindBankActivity activity) {
        // The first call starts the chain presenter, then model, then repository manager; later
        // calls reuse the presenter that was kept.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements BindBankComponent.Builder {
        private AppComponent appComponent;
        private BindBankContract.View view;

        @Override
        public Builder view(BindBankContract.View view) {
            // Null throws NullPointerException here, so build() only sees null when view() was
            // never called.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public BindBankComponent build() {
            // A missing setter produces IllegalStateException here instead of an error during
            // inject; each build() creates a separate component with its own instances.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(BindBankContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerBindBankComponent(this);
        }
    }
}
