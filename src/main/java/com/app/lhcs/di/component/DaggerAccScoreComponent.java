/*
 * Assembles the AccScore screen: an AccScore model and presenter fed by shared objects from an
 * AppComponent, with the presenter injected into an AccScoreFragment. Callers must call builder(),
 * set both the view and the AppComponent in either order, then call build() and inject().
 * Construction only links providers. The presenter factory receives providers for the model, view
 * and app objects and asks for them when the presenter is first requested, after which the model
 * and presenter are reused.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.AccScoreContract;
import com.app.lhcs.mvp.model.AccScoreModel_Factory;
import com.app.lhcs.mvp.presenter.AccScorePresenter;
import com.app.lhcs.mvp.presenter.AccScorePresenter_Factory;
import com.app.lhcs.mvp.ui.fragment.AccScoreFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * AccScoreComponent as Dagger 2.16 would generate it: the model and the presenter are scoped
 * (one each per component), the view comes from the builder, the rest from the AppComponent.
 */
public final class DaggerAccScoreComponent implements AccScoreComponent {
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    /**
     * DoubleCheck-wrapped, so the presenter is created on the first get() and the same instance is
     * returned afterwards.
     */
    private final Provider<AccScorePresenter> presenterProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerAccScoreComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        // The AppComponent is captured in a final local so the lambdas can read it later; each
        // get() repeats the AppComponent call and its null check.
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NOT_NULL);
        Provider<AccScoreContract.Model> modelProvider = (Provider) DoubleCheck.provider(
                AccScoreModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The view set on the builder is fixed here, and every get() hands back that one object.
        Provider<AccScoreContract.View> viewProvider = InstanceFactory.create(builder.view);
        this.presenterProvider = DoubleCheck.provider(AccScorePresenter_Factory.create(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    public static AccScoreComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(AccScoreFragment fragment) {
        // Lazily triggers the whole chain: presenter provider, then model provider, then the
        // AppComponent lambdas. A null from any AppComponent method throws a NullPointerException
        // with the NOT_NULL text here.
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    private static final class Builder implements AccScoreComponent.Builder {
        private AppComponent appComponent;
        private AccScoreContract.View view;

        @Override
        public Builder view(AccScoreContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public AccScoreComponent build() {
            // The order of these checks decides the message when both inputs are missing: the
            // AppComponent one is reported first.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(AccScoreContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerAccScoreComponent(this);
        }
    }
}
