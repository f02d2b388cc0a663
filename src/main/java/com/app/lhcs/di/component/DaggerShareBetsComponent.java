/*
 * Wires what one ShareBetsActivity needs: lazy providers over the AppComponent feed a once-only
 * model, which feeds a once-only presenter, and inject pulls the presenter into the activity. The
 * constructor calls no AppComponent method, so a null returned by one throws only at the first
 * inject.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.ShareBetsContract;
import com.app.lhcs.mvp.model.ShareBetsModel;
import com.app.lhcs.mvp.presenter.ShareBetsPresenter;
import com.app.lhcs.mvp.ui.activity.ShareBetsActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * ShareBetsComponent as Dagger 2.16 would generate it: the model and the presenter are scoped (one
 * each per component), the view comes from the builder, the rest from the AppComponent.
 * No ShareBetsModel_Factory exists, so the model is built here: constructor, then its injected
 * fields, as the factory would. No ShareBetsPresenter_Factory exists, so the presenter is built
 * here: constructor (model, view), then its injected fields, as the factory would.
 */
public final class DaggerShareBetsComponent implements ShareBetsComponent {
    /**
     * Message of the NullPointerException thrown when an AppComponent method returns null.
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    private final Provider<ShareBetsPresenter> presenterProvider;

    private DaggerShareBetsComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        // These lambdas query the AppComponent on every get and keep nothing; only the DoubleCheck
        // wrappers below cache.
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        Provider<ShareBetsContract.Model> modelFactory = () -> {
            // Construction comes before mGson and mApplication are assigned, so the model's
            // constructor sees both still null.
            ShareBetsModel model = new ShareBetsModel(repositoryManagerProvider.get());
            model.mGson = gsonProvider.get();
            model.mApplication = applicationProvider.get();
            return model;
        };
        // DoubleCheck runs modelFactory on the first get and returns the same model on every later
        // get.
        Provider<ShareBetsContract.Model> modelProvider = DoubleCheck.provider(modelFactory);
        // Returns the builder's view, already checked non-null, on every get.
        Provider<ShareBetsContract.View> viewProvider = InstanceFactory.create(builder.view);
        Provider<ShareBetsPresenter> presenterFactory = () -> {
            ShareBetsPresenter presenter = new ShareBetsPresenter(modelProvider.get(), viewProvider.get());
            // These four fields are set after the constructor returns, as with the model above.
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        // For example, two inject calls on one component hand out one presenter and one model,
        // while a second component makes new ones.
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    public static ShareBetsComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ShareBetsActivity activity) {
        // The first call builds the model, then the presenter, and assigns it to the activity's
        // injected presenter field.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements ShareBetsComponent.Builder {
        private AppComponent appComponent;
        private ShareBetsContract.View view;

        @Override
        public Builder view(ShareBetsContract.View view) {
            // A null argument throws NullPointerException here, before build.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ShareBetsComponent build() {
            // Throws IllegalStateException naming whichever required type is unset; setting a
            // value twice keeps the last one.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(ShareBetsContract.View.class.getCanonicalName() + " must be set");
            }
            // The constructor takes what it needs from the builder here, so a second build gives
            // an independent component.
            return new DaggerShareBetsComponent(this);
        }
    }
}
