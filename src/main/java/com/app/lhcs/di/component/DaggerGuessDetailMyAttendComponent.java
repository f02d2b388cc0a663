/*
 * Builds one presenter for one activity from two inputs, an AppComponent and a view, which the
 * nested Builder collects and checks before the private constructor runs. The constructor only
 * links providers together, so nothing is created until inject is first called. That call creates
 * the model and then the presenter, and every later call reuses both. Each AppComponent getter
 * runs lazily inside a lambda, so a null it returns shows up as a NullPointerException at the
 * first inject, not at build.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.GuessDetailMyAttendContract;
import com.app.lhcs.mvp.model.GuessDetailMyAttendModel_Factory;
import com.app.lhcs.mvp.presenter.GuessDetailMyAttendPresenter;
import com.app.lhcs.mvp.ui.activity.GuessDetailMyAttendActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * GuessDetailMyAttendComponent as Dagger 2.16 would generate it: the model and the presenter are
 * scoped (one each per component), the view comes from the builder, the rest from the AppComponent.
 * No GuessDetailMyAttendPresenter_Factory exists, so the presenter is built here: constructor
 * (model, view), then its injected fields, as the factory would.
 */
public final class DaggerGuessDetailMyAttendComponent implements GuessDetailMyAttendComponent {
    /**
     * Preconditions.checkNotNull puts this message on the NullPointerException it throws when an
     * AppComponent getter returns null.
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    private final Provider<GuessDetailMyAttendPresenter> presenterProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerGuessDetailMyAttendComponent(Builder builder) {
        // Read once into a final local so the lambdas below can capture it; setting a different
        // AppComponent on the builder later does not reach this component.
        final AppComponent app = builder.appComponent;
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        // DoubleCheck keeps the first model it makes, so the factory runs at most once per
        // component. The raw cast lets that provider be used as a Provider of the contract type;
        // the warning suppression above covers it.
        Provider<GuessDetailMyAttendContract.Model> modelProvider = (Provider) DoubleCheck.provider(
                GuessDetailMyAttendModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        Provider<GuessDetailMyAttendContract.View> viewProvider = InstanceFactory.create(builder.view);
        Provider<GuessDetailMyAttendPresenter> presenterFactory = () -> {
            // Calling the model provider here means the first presenter request also creates the
            // model. The four fields below are still null while the presenter constructor runs.
            GuessDetailMyAttendPresenter presenter = new GuessDetailMyAttendPresenter(modelProvider.get(), viewProvider.get());
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    public static GuessDetailMyAttendComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(GuessDetailMyAttendActivity activity) {
        // The first call builds the presenter; later calls, even for another activity, receive
        // that same instance.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements GuessDetailMyAttendComponent.Builder {
        private AppComponent appComponent;
        private GuessDetailMyAttendContract.View view;

        @Override
        public Builder view(GuessDetailMyAttendContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public GuessDetailMyAttendComponent build() {
            // Both inputs are required, and the order of the setter calls does not matter. Each
            // successful build returns an independent component with its own model and presenter.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(GuessDetailMyAttendContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerGuessDetailMyAttendComponent(this);
        }
    }
}
