/*
 * Prepares the second game lobby activity: the Builder gathers the AppComponent and the view,
 * build() checks both, and the constructor links providers that query the AppComponent only when
 * called. On first inject() the scoped model is created straight from its constructor with the
 * repository manager, and the scoped presenter is built from that model and the view, then given
 * its error handler, application, image loader and app manager. This component has no Gson
 * provider because nothing here consumes one.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.GameLobbyTwoContract;
import com.app.lhcs.mvp.model.GameLobbyTwoModel;
import com.app.lhcs.mvp.presenter.GameLobbyTwoPresenter;
import com.app.lhcs.mvp.ui.activity.GameLobbyTwoActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * GameLobbyTwoComponent as Dagger 2.16 would generate it: the model and the presenter are scoped
 * (one each per component), the view comes from the builder, the rest from the AppComponent.
 * No GameLobbyTwoModel_Factory exists, so the model is built here from its constructor; its
 * package-private injected fields stay unset, as nothing reads them. No GameLobbyTwoPresenter_Factory exists, so the presenter is built
 * here: constructor (model, view), then its injected fields, as the factory would.
 */
public final class DaggerGameLobbyTwoComponent implements GameLobbyTwoComponent {
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    private final Provider<GameLobbyTwoPresenter> presenterProvider;

    private DaggerGameLobbyTwoComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        // Uncached: each get() queries the AppComponent again and rejects a null result.
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        // Only the repository manager reaches the model; the constructor call is the whole of its
        // construction here.
        Provider<GameLobbyTwoContract.Model> modelFactory = () -> new GameLobbyTwoModel(repositoryManagerProvider.get());
        // Memoizing makes the lambda above run at most once per component, so the presenter holds
        // the one shared model.
        Provider<GameLobbyTwoContract.Model> modelProvider = DoubleCheck.provider(modelFactory);
        Provider<GameLobbyTwoContract.View> viewProvider = InstanceFactory.create(builder.view);
        Provider<GameLobbyTwoPresenter> presenterFactory = () -> {
            // Resolving the model inside this lambda postpones its creation until the presenter is
            // first needed.
            GameLobbyTwoPresenter presenter = new GameLobbyTwoPresenter(modelProvider.get(), viewProvider.get());
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    public static GameLobbyTwoComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(GameLobbyTwoActivity activity) {
        // Repeated calls inject the same presenter instance, since presenterProvider is memoized.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements GameLobbyTwoComponent.Builder {
        private AppComponent appComponent;
        private GameLobbyTwoContract.View view;

        @Override
        public Builder view(GameLobbyTwoContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public GameLobbyTwoComponent build() {
            // Checked in build() because a setter that is never called leaves its field null.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(GameLobbyTwoContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerGameLobbyTwoComponent(this);
        }
    }
}
