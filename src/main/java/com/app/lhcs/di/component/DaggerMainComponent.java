/*
 * Assembles, for one MainActivity, a presenter wired to a model, the activity's view and services
 * taken from an AppComponent. After build, the first inject creates the model through
 * MainModel_Factory and the presenter around it. Nothing is requested from the AppComponent before
 * then. Both objects are cached per component instance and reused on later inject calls.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.MainContract;
import com.app.lhcs.mvp.model.MainModel_Factory;
import com.app.lhcs.mvp.presenter.MainPresenter;
import com.app.lhcs.mvp.ui.activity.MainActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * MainComponent as Dagger 2.16 would generate it: the model and the presenter are scoped (one each
 * per component), the view comes from the builder, the rest from the AppComponent.
 * No MainPresenter_Factory exists, so the presenter is built here: constructor (model, view), then
 * its injected fields, as the factory would.
 */
public final class DaggerMainComponent implements MainComponent {
    /**
     * Message attached to the NullPointerException thrown when the AppComponent returns null.
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    /**
     * Memoized: built on its first get(), then returned as is on every later call.
     */
    private final Provider<MainPresenter> presenterProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerMainComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        // These lambdas are not cached: each get() calls the AppComponent again and rejects a null
        // result.
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        // MainModel_Factory gets the three providers themselves, so it decides when they are
        // called; the raw cast, covered by the SuppressWarnings above, gives the memoized result
        // the contract's Model type.
        Provider<MainContract.Model> modelProvider = (Provider) DoubleCheck.provider(
                MainModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        Provider<MainContract.View> viewProvider = InstanceFactory.create(builder.view);
        // The constructor takes the model and the view; the remaining fields are assigned only
        // after it returns.
        Provider<MainPresenter> presenterFactory = () -> {
            MainPresenter presenter = new MainPresenter(modelProvider.get(), viewProvider.get());
            // Each null-checked lookup throws on null, leaving nothing cached, so a later inject
            // retries the whole build.
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        // Thread-safe memoization: one presenter per component even if inject runs on two threads
        // at once.
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    public static MainComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MainActivity activity) {
        // The first call builds the model and the presenter; the activity then gets the presenter
        // through the base activity's member injector.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    /**
     * Both setters must be called before build, in any order; repeating a setter overwrites the
     * value.
     */
    private static final class Builder implements MainComponent.Builder {
        private AppComponent appComponent;
        private MainContract.View view;

        @Override
        public Builder view(MainContract.View view) {
            // Throws a NullPointerException on null straight away instead of deferring the failure
            // to build.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public MainComponent build() {
            // The AppComponent check comes first, so its message wins when both inputs are
            // missing.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(MainContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerMainComponent(this);
        }
    }
}
