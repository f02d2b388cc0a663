/*
 * Supplies one activity's presenter from a view given to the Builder and from AppComponent
 * services reached through lazy providers. The model comes from InviteCodeModel_Factory, which
 * receives the repository manager, Gson and application providers, and it is memoized for the
 * component. The presenter is assembled in a memoized lambda that takes that model and the view
 * and then fills four fields. inject pulls the presenter, so the first call creates the model and
 * the presenter and later calls share them.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.InviteCodeContract;
import com.app.lhcs.mvp.model.InviteCodeModel_Factory;
import com.app.lhcs.mvp.presenter.InviteCodePresenter;
import com.app.lhcs.mvp.ui.activity.InviteCodeActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * InviteCodeComponent as Dagger 2.16 would generate it: the model and the presenter are scoped (one
 * each per component), the view comes from the builder, the rest from the AppComponent.
 * No InviteCodePresenter_Factory exists, so the presenter is built here: constructor (model, view),
 * then its injected fields, as the factory would.
 */
public final class DaggerInviteCodeComponent implements InviteCodeComponent {
    /**
     * Message carried by the NullPointerException when an AppComponent method yields null.
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    private final Provider<InviteCodePresenter> presenterProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerInviteCodeComponent(Builder builder) {
        // Held in a final local so the provider lambdas capture this AppComponent rather than the
        // builder field.
        final AppComponent app = builder.appComponent;
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        // The factory keeps the three providers and resolves them when the model is first made;
        // the raw cast lets the memoized provider serve as a Provider of the contract interface.
        Provider<InviteCodeContract.Model> modelProvider = (Provider) DoubleCheck.provider(
                InviteCodeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The view stored in the builder at construction is the one every get returns.
        Provider<InviteCodeContract.View> viewProvider = InstanceFactory.create(builder.view);
        Provider<InviteCodePresenter> presenterFactory = () -> {
            // The model argument forces model creation on the first presenter request. Field
            // assignment follows the constructor, so those four fields are null until it returns.
            InviteCodePresenter presenter = new InviteCodePresenter(modelProvider.get(), viewProvider.get());
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        // DoubleCheck runs the lambda once and then returns the stored presenter on each later
        // get.
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    public static InviteCodeComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(InviteCodeActivity activity) {
        // Any number of activities injected by this component receive the same presenter.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements InviteCodeComponent.Builder {
        private AppComponent appComponent;
        private InviteCodeContract.View view;

        @Override
        public Builder view(InviteCodeContract.View view) {
            // A null argument throws a NullPointerException immediately; a repeated call
            // overwrites the earlier value.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public InviteCodeComponent build() {
            // The AppComponent is checked before the view, so when both are missing the exception
            // names the AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(InviteCodeContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerInviteCodeComponent(this);
        }
    }
}
