/*
 * Gives a MineAccountActivity its presenter. The builder gathers the AppComponent and the view,
 * and build() checks both before constructing the component. The constructor links lazy providers:
 * AppComponent lookups create the model, and the model plus the view create the presenter.
 * inject() triggers that chain once and places the presenter in the activity through
 * BaseMyactivity_MembersInjector.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.app.BaseMyactivity_MembersInjector;
import com.app.lhcs.mvp.contract.MineAccountContract;
import com.app.lhcs.mvp.model.MineAccountModel;
import com.app.lhcs.mvp.presenter.MineAccountPresenter;
import com.app.lhcs.mvp.ui.activity.MineAccountActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * MineAccountComponent as Dagger 2.16 would generate it: the model and the presenter are scoped
 * (one each per component), the view comes from the builder, the rest from the AppComponent.
 * No MineAccountModel_Factory exists, so the model is built here from its constructor; its
 * package-private injected fields stay unset, as nothing reads them. No
 * MineAccountPresenter_Factory exists, so the presenter is built here: constructor (model, view),
 * then its injected fields, as the factory would.
 */
public final class DaggerMineAccountComponent implements MineAccountComponent {
    /**
     * When an AppComponent method returns null, checkNotNull throws a NullPointerException with
     * this message.
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    /**
     * This is the sole field: a memoised provider for the presenter.
     */
    private final Provider<MineAccountPresenter> presenterProvider;

    private DaggerMineAccountComponent(Builder builder) {
        // The lambdas capture this local, so each AppComponent call waits until the corresponding
        // provider's get() runs.
        final AppComponent app = builder.appComponent;
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        Provider<MineAccountContract.Model> modelFactory = () -> new MineAccountModel(repositoryManagerProvider.get());
        // DoubleCheck caches the model from the first get(), so every later call returns it.
        Provider<MineAccountContract.Model> modelProvider = DoubleCheck.provider(modelFactory);
        // build() guarantees the view is non-null, and this provider returns exactly that
        // instance.
        Provider<MineAccountContract.View> viewProvider = InstanceFactory.create(builder.view);
        Provider<MineAccountPresenter> presenterFactory = () -> {
            // The first presenter build is also what triggers the model's one-time construction.
            MineAccountPresenter presenter = new MineAccountPresenter(modelProvider.get(), viewProvider.get());
            // These four fields are written after construction and stay null while the presenter's
            // constructor runs.
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        // The memoising wrapper means one presenter per component, however many times get() is
        // called.
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    public static MineAccountComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MineAccountActivity activity) {
        // The presenter is built on the first call, and later calls inject that same instance.
        BaseMyactivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements MineAccountComponent.Builder {
        private AppComponent appComponent;
        private MineAccountContract.View view;

        @Override
        public Builder view(MineAccountContract.View view) {
            // A null is rejected at once with a NullPointerException, before build() is reached.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public MineAccountComponent build() {
            // Both values must be set in any order; a missing one causes an IllegalStateException
            // naming its type.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(MineAccountContract.View.class.getCanonicalName() + " must be set");
            }
            // A fresh component is created per build(), each with its own model and presenter.
            return new DaggerMineAccountComponent(this);
        }
    }
}
