/*
 * Wires OfResourcesActivity to an OfResourcesPresenter. The Builder must receive an AppComponent
 * and a view before build() succeeds. The component holds one memoizing presenter provider. On
 * first use it creates the model from the repository manager only, builds the presenter from model
 * and view, and sets the presenter's four fields from the AppComponent. inject then writes that
 * one presenter into each activity passed to it.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.OfResourcesContract;
import com.app.lhcs.mvp.model.OfResourcesModel;
import com.app.lhcs.mvp.presenter.OfResourcesPresenter;
import com.app.lhcs.mvp.ui.activity.OfResourcesActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * OfResourcesComponent as Dagger 2.16 would generate it: the model and the presenter are scoped
 * (one each per component), the view comes from the builder, the rest from the AppComponent.
 * No OfResourcesModel_Factory exists, so the model is built here from its constructor; its
 * package-private injected fields stay unset, as nothing reads them. No
 * OfResourcesPresenter_Factory exists, so the presenter is built here: constructor (model, view),
 * then its injected fields, as the factory would.
 */
public final class DaggerOfResourcesComponent implements OfResourcesComponent {
    /**
     * Used as the NullPointerException message when an AppComponent lookup yields null.
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    /**
     * Created lazily and kept for the component's lifetime; it reaches the model and view
     * providers through its closure.
     */
    private final Provider<OfResourcesPresenter> presenterProvider;

    /**
     * No raw casts are needed, because the model provider is declared with the contract's Model
     * type directly.
     */
    private DaggerOfResourcesComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        // These lookups are re-run on each get(); they hold no value of their own.
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        // Only the repository manager reaches the model constructor; Gson and Application are not
        // looked up for it.
        Provider<OfResourcesContract.Model> modelFactory = () -> new OfResourcesModel(repositoryManagerProvider.get());
        // DoubleCheck makes the model factory run once; later get() calls return that first model.
        Provider<OfResourcesContract.Model> modelProvider = DoubleCheck.provider(modelFactory);
        Provider<OfResourcesContract.View> viewProvider = InstanceFactory.create(builder.view);
        Provider<OfResourcesPresenter> presenterFactory = () -> {
            // The model is resolved before the view by left-to-right argument order, and the
            // fields are filled only after construction.
            OfResourcesPresenter presenter = new OfResourcesPresenter(modelProvider.get(), viewProvider.get());
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        // Construction performs no lookups, so a null from the AppComponent fails only at the
        // first inject.
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    public static OfResourcesComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(OfResourcesActivity activity) {
        // Every call shares the presenter created on the first call.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements OfResourcesComponent.Builder {
        private AppComponent appComponent;
        private OfResourcesContract.View view;

        @Override
        public Builder view(OfResourcesContract.View view) {
            // Throws a NullPointerException at once on null; a later call overwrites the view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public OfResourcesComponent build() {
            // The AppComponent is checked first, so its message takes precedence when both are
            // missing.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(OfResourcesContract.View.class.getCanonicalName() + " must be set");
            }
            // Each build() gives an independent component with its own model and presenter.
            return new DaggerOfResourcesComponent(this);
        }
    }
}
