/*
 * Builds the presenter for one activity, creating its model from the constructor and then filling
 * the model's Gson and Application fields. The Builder gathers an AppComponent and a view, rejects
 * nulls, and build insists on both. The constructor chains lazy providers: model creation, with
 * its two field injections, runs inside a memoized factory that the presenter factory calls. The
 * first inject therefore resolves the repository manager, Gson and application, creates the model
 * and then the presenter. Later calls return the cached presenter and nothing else is rebuilt.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.InputInvitationCodeContract;
import com.app.lhcs.mvp.model.InputInvitationCodeModel;
import com.app.lhcs.mvp.model.InputInvitationCodeModel_MembersInjector;
import com.app.lhcs.mvp.presenter.InputInvitationCodePresenter;
import com.app.lhcs.mvp.ui.activity.InputInvitationCodeActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * InputInvitationCodeComponent as Dagger 2.16 would generate it: the model and the presenter are
 * scoped (one each per component), the view comes from the builder, the rest from the AppComponent.
 * No InputInvitationCodeModel_Factory exists, so the model is built here: constructor, then its
 * injected fields through InputInvitationCodeModel_MembersInjector, as the factory would. No
 * InputInvitationCodePresenter_Factory exists, so the presenter is built here: constructor (model,
 * view), then its injected fields, as the factory would.
 */
public final class DaggerInputInvitationCodeComponent implements InputInvitationCodeComponent {
    /**
     * Used as the NullPointerException message whenever an AppComponent getter returns null.
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    private final Provider<InputInvitationCodePresenter> presenterProvider;

    private DaggerInputInvitationCodeComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        // Each of these providers calls the AppComponent again on every get; none is memoized.
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        // The model's constructor takes only the repository manager, so the Gson and application
        // fields are null during construction and are set immediately afterwards. Code run by the
        // constructor must not read them.
        Provider<InputInvitationCodeContract.Model> modelFactory = () -> {
            InputInvitationCodeModel model = new InputInvitationCodeModel(repositoryManagerProvider.get());
            // The members injector sets the fields from outside the model's package. The
            // application provider here and the one used for the presenter return whatever the
            // AppComponent gives on each call.
            InputInvitationCodeModel_MembersInjector.injectMGson(model, gsonProvider.get());
            InputInvitationCodeModel_MembersInjector.injectMApplication(model, applicationProvider.get());
            return model;
        };
        // Memoizing the model means the two field injections happen once per component, however
        // often the model is requested.
        Provider<InputInvitationCodeContract.Model> modelProvider = DoubleCheck.provider(modelFactory);
        Provider<InputInvitationCodeContract.View> viewProvider = InstanceFactory.create(builder.view);
        // The presenter lambda reaches the model only through the memoized provider, so the model
        // is created on the first presenter request and never earlier.
        Provider<InputInvitationCodePresenter> presenterFactory = () -> {
            InputInvitationCodePresenter presenter = new InputInvitationCodePresenter(modelProvider.get(), viewProvider.get());
            // The presenter's own injected fields are set after its constructor returns; a null
            // from any of the getters aborts creation with a NullPointerException.
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    public static InputInvitationCodeComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(InputInvitationCodeActivity activity) {
        // Nothing is built until this first call; a failure here leaves the memoized providers
        // unset, so a later inject will try again.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements InputInvitationCodeComponent.Builder {
        private AppComponent appComponent;
        private InputInvitationCodeContract.View view;

        @Override
        public Builder view(InputInvitationCodeContract.View view) {
            // Rejecting null here keeps the check in build limited to whether the setter was
            // called at all.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public InputInvitationCodeComponent build() {
            // Both inputs must be set before build; the builder object may be built again, and
            // each build gives a separate component.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(InputInvitationCodeContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerInputInvitationCodeComponent(this);
        }
    }
}
