/*
 * Wires the AccCaijin screen's model, presenter and view together and delivers the presenter to an
 * AccCaijinFragment. The Builder gathers an AppComponent and a view, and build() refuses to go on
 * unless both are set. The private constructor then links providers without creating anything.
 * Objects appear only when inject() asks for the presenter: that first request builds the model,
 * then the presenter, and both stay cached for the life of the component.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.AccCaijinContract;
import com.app.lhcs.mvp.model.AccCaijinModel_Factory;
import com.app.lhcs.mvp.presenter.AccCaijinPresenter;
import com.app.lhcs.mvp.presenter.AccCaijinPresenter_Factory;
import com.app.lhcs.mvp.ui.fragment.AccCaijinFragment;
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
 * AccCaijinComponent as Dagger 2.16 would generate it: the model and the presenter are scoped
 * (one each per component), the view comes from the builder, the rest from the AppComponent.
 */
public final class DaggerAccCaijinComponent implements AccCaijinComponent {
    /**
     * Text of the NullPointerException thrown when an AppComponent method returns null. Because
     * the lambdas run lazily, that failure surfaces during inject(), not build().
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    private final Provider<AccCaijinPresenter> presenterProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerAccCaijinComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        // Each of these lambdas calls the AppComponent again on every get() and none caches, so
        // reuse of one instance comes only from the DoubleCheck wrappers below.
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NOT_NULL);
        // The raw cast lets the model factory's provider be stored as a Provider of the contract
        // Model type, which the unchecked and rawtypes suppression on the constructor covers.
        Provider<AccCaijinContract.Model> modelProvider = (Provider) DoubleCheck.provider(
                AccCaijinModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        Provider<AccCaijinContract.View> viewProvider = InstanceFactory.create(builder.view);
        this.presenterProvider = DoubleCheck.provider(AccCaijinPresenter_Factory.create(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    public static AccCaijinComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(AccCaijinFragment fragment) {
        // The first call builds the model and the presenter. A later call, even for another
        // fragment, receives that same presenter, still tied to the view given to the builder.
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    private static final class Builder implements AccCaijinComponent.Builder {
        private AppComponent appComponent;
        private AccCaijinContract.View view;

        @Override
        public Builder view(AccCaijinContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public AccCaijinComponent build() {
            // Setters reject null at once, so these checks catch only a setter that was never
            // called. A missing AppComponent gives its canonical name followed by "must be set".
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(AccCaijinContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerAccCaijinComponent(this);
        }
    }
}
