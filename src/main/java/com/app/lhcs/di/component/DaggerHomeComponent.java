/*
 * Provides one fragment's presenter, made through HomePresenter_Factory from a memoized model, the
 * builder's view and four values fetched from the AppComponent. The Builder must receive both
 * inputs before build succeeds, and the constructor only wires providers. The first inject call
 * creates the model and the presenter, and later calls reuse them for the life of the component.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.HomeContract;
import com.app.lhcs.mvp.model.HomeModel;
import com.app.lhcs.mvp.presenter.HomePresenter;
import com.app.lhcs.mvp.presenter.HomePresenter_Factory;
import com.app.lhcs.mvp.ui.fragment.HomeFragment;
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
 * HomeComponent as Dagger 2.16 would generate it: the model and the presenter are scoped (one each
 * per component), the view comes from the builder, the rest from the AppComponent.
 * No HomeModel_Factory exists, so the model is built here from its constructor; its package-private
 * injected fields stay unset, as nothing reads them.
 */
public final class DaggerHomeComponent implements HomeComponent {
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    private final Provider<HomePresenter> presenterProvider;

    /**
     * The AppComponent is read from the builder once; all providers below close over that
     * reference.
     */
    private DaggerHomeComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        // These three providers are not memoized and re-query the AppComponent on each get.
        // Because the presenter is memoized, the factory asks each of them only once per
        // component.
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NOT_NULL);
        // The model receives only the repository manager; DoubleCheck on the next line keeps this
        // first instance for the component.
        Provider<HomeContract.Model> modelFactory = () -> new HomeModel(repositoryManagerProvider.get());
        Provider<HomeContract.Model> modelProvider = DoubleCheck.provider(modelFactory);
        Provider<HomeContract.View> viewProvider = InstanceFactory.create(builder.view);
        // The arguments must follow the factory's parameter order: model, view, error handler,
        // application, image loader, app manager. Swapping two providers of different types will
        // not compile.
        this.presenterProvider = DoubleCheck.provider(HomePresenter_Factory.create(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    public static HomeComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(HomeFragment fragment) {
        // A fragment uses the fragment members injector; the presenter it receives is the single
        // memoized one.
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    private static final class Builder implements HomeComponent.Builder {
        private AppComponent appComponent;
        private HomeContract.View view;

        @Override
        public Builder view(HomeContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public HomeComponent build() {
            // Both inputs are checked here rather than in the constructor, so a half-filled
            // builder fails before any provider is wired.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(HomeContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerHomeComponent(this);
        }
    }
}
