/*
 * Gives TreasureHuntFragment its presenter. A caller sets the view and the AppComponent on the
 * builder, calls build(), which only validates, and then calls inject(fragment). The constructor
 * just wires providers. The first inject makes the model and the presenter, and the memoized
 * presenterProvider returns that same presenter on any later inject through this component.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.TreasureHuntContract;
import com.app.lhcs.mvp.model.TreasureHuntModel_Factory;
import com.app.lhcs.mvp.presenter.TreasureHuntPresenter;
import com.app.lhcs.mvp.ui.fragment.TreasureHuntFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * TreasureHuntComponent as Dagger 2.16 would generate it: the model and the presenter are scoped
 * (one each per component), the view comes from the builder, the rest from the AppComponent.
 * No TreasureHuntPresenter_Factory exists, so the presenter is built here: constructor (model,
 * view), then its injected fields, as the factory would.
 */
public final class DaggerTreasureHuntComponent implements TreasureHuntComponent {
    /**
     * Used as the NullPointerException message whenever an AppComponent service comes back null at
     * the time a provider is read.
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    private final Provider<TreasureHuntPresenter> presenterProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerTreasureHuntComponent(Builder builder) {
        // Captured by every lambda below; services are looked up on each get, not now.
        final AppComponent app = builder.appComponent;
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        Provider<TreasureHuntContract.Model> modelProvider = (Provider) DoubleCheck.provider(
                TreasureHuntModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        Provider<TreasureHuntContract.View> viewProvider = InstanceFactory.create(builder.view);
        // Not invoked here; it runs only through the DoubleCheck wrapper made at the end of the
        // constructor.
        Provider<TreasureHuntPresenter> presenterFactory = () -> {
            // Fields are assigned after the constructor returns, so the constructor cannot see
            // mErrorHandler, mApplication, mImageLoader or mAppManager.
            TreasureHuntPresenter presenter = new TreasureHuntPresenter(modelProvider.get(), viewProvider.get());
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    /**
     * Every builder gives a separate component with its own model and presenter; two fragments on
     * different components do not share them.
     */
    public static TreasureHuntComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(TreasureHuntFragment fragment) {
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    /**
     * Setters may come in any order; calling one again replaces the earlier value.
     */
    private static final class Builder implements TreasureHuntComponent.Builder {
        private AppComponent appComponent;
        private TreasureHuntContract.View view;

        @Override
        public Builder view(TreasureHuntContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Rejects null at once with a NullPointerException.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public TreasureHuntComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(TreasureHuntContract.View.class.getCanonicalName() + " must be set");
            }
            // Both values are copied out of the builder here, so reusing the builder later yields
            // another independent component.
            return new DaggerTreasureHuntComponent(this);
        }
    }
}
