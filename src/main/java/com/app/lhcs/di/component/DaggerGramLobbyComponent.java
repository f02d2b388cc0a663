/*
 * Assembles the GramLobby activity's model and presenter: the Builder supplies the AppComponent
 * and the view, build() checks both, and the constructor links providers without calling any
 * AppComponent method itself. The model is made from its constructor with the repository manager,
 * then given Gson and the Application; the presenter is made from that model and the view, then
 * given four fields from the AppComponent. Both are scoped to the component, and the first
 * inject() call creates them.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.GramLobbyContract;
import com.app.lhcs.mvp.model.GramLobbyModel;
import com.app.lhcs.mvp.presenter.GramLobbyPresenter;
import com.app.lhcs.mvp.ui.activity.GramLobbyActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * GramLobbyComponent as Dagger 2.16 would generate it: the model and the presenter are scoped (one
 * each per component), the view comes from the builder, the rest from the AppComponent.
 * No GramLobbyModel_Factory exists, so the model is built here: constructor, then its injected
 * fields, as the factory would. No GramLobbyPresenter_Factory exists, so the presenter is built
 * here: constructor (model, view), then its injected fields, as the factory would.
 */
public final class DaggerGramLobbyComponent implements GramLobbyComponent {
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    private final Provider<GramLobbyPresenter> presenterProvider;

    private DaggerGramLobbyComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        // The Application provider is uncached, so the first inject() calls app.application()
        // twice: once for model.mApplication here and once for presenter.mApplication below.
        Provider<GramLobbyContract.Model> modelFactory = () -> {
            GramLobbyModel model = new GramLobbyModel(repositoryManagerProvider.get());
            // Set after the constructor returns, so the model's constructor cannot use mGson or
            // mApplication.
            model.mGson = gsonProvider.get();
            model.mApplication = applicationProvider.get();
            return model;
        };
        // One model per component: the field-filling lambda above runs only on the first get().
        Provider<GramLobbyContract.Model> modelProvider = DoubleCheck.provider(modelFactory);
        Provider<GramLobbyContract.View> viewProvider = InstanceFactory.create(builder.view);
        Provider<GramLobbyPresenter> presenterFactory = () -> {
            // Getting the model here triggers its creation, so model construction always precedes
            // presenter construction.
            GramLobbyPresenter presenter = new GramLobbyPresenter(modelProvider.get(), viewProvider.get());
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    public static GramLobbyComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(GramLobbyActivity activity) {
        // Sets the activity's presenter field through the base activity's injector; later calls
        // reuse the same presenter.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements GramLobbyComponent.Builder {
        private AppComponent appComponent;
        private GramLobbyContract.View view;

        @Override
        public Builder view(GramLobbyContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // A null AppComponent fails here with a NullPointerException rather than later in
            // build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public GramLobbyComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // Reached only when view(...) was never called, since that setter refuses null.
            if (view == null) {
                throw new IllegalStateException(GramLobbyContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerGramLobbyComponent(this);
        }
    }
}
