/*
 * Supplies LotteryDateFragment with a presenter built from an AppComponent and a view. builder()
 * returns a Builder that must receive both before build(), and the resulting component owns one
 * lazily created model and one presenter. inject is the only entry point after that, and its first
 * call is where every AppComponent lookup actually happens.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.LotteryDateContract;
import com.app.lhcs.mvp.model.LotteryDateModel_Factory;
import com.app.lhcs.mvp.presenter.LotteryDatePresenter;
import com.app.lhcs.mvp.ui.fragment.LotteryDateFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * LotteryDateComponent as Dagger 2.16 would generate it: the model and the presenter are scoped
 * (one each per component), the view comes from the builder, the rest from the AppComponent.
 * No LotteryDatePresenter_Factory exists, so the presenter is built here: constructor (model,
 * view), then its injected fields, as the factory would.
 */
public final class DaggerLotteryDateComponent implements LotteryDateComponent {
    /**
     * Passed to Preconditions.checkNotNull, so a null from any AppComponent method becomes a
     * NullPointerException carrying this text.
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    /**
     * The single field: the cached presenter provider, which reaches the model, view and
     * AppComponent through the lambdas it wraps.
     */
    private final Provider<LotteryDatePresenter> presenterProvider;

    /**
     * The unchecked raw cast on the model provider is why these warnings are suppressed; it adapts
     * the factory's provider to the contract Model type.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerLotteryDateComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        Provider<LotteryDateContract.Model> modelProvider = (Provider) DoubleCheck.provider(
                LotteryDateModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        Provider<LotteryDateContract.View> viewProvider = InstanceFactory.create(builder.view);
        // Builds in the order the presenter needs: constructor with model and view first, then the
        // four fields, each read from the AppComponent at that moment.
        Provider<LotteryDatePresenter> presenterFactory = () -> {
            LotteryDatePresenter presenter = new LotteryDatePresenter(modelProvider.get(), viewProvider.get());
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        // DoubleCheck guards creation with a lock, so even concurrent first calls to inject
        // produce a single presenter.
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    public static LotteryDateComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(LotteryDateFragment fragment) {
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    private static final class Builder implements LotteryDateComponent.Builder {
        private AppComponent appComponent;
        private LotteryDateContract.View view;

        @Override
        public Builder view(LotteryDateContract.View view) {
            // Repeated calls replace the earlier view; the last one given before build() is the
            // one injected.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public LotteryDateComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(LotteryDateContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerLotteryDateComponent(this);
        }
    }
}
