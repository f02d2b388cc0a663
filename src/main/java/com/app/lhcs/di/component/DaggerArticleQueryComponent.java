/*
 * Prepares the presenter for ArticleQueryActivity from a per-component model, the builder's view
 * and services taken from the AppComponent. The calls run in the order builder(), then both
 * setters in any order, then build() and inject(). build() throws if either input is missing.
 * Construction only links providers, and the first inject() runs the presenter lambda, which
 * builds the model and returns a presenter that is cached for every later inject() on the same
 * component.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.ArticleQueryContract;
import com.app.lhcs.mvp.model.ArticleQueryModel_Factory;
import com.app.lhcs.mvp.presenter.ArticleQueryPresenter;
import com.app.lhcs.mvp.ui.activity.ArticleQueryActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * ArticleQueryComponent as Dagger 2.16 would generate it: the model and the presenter are scoped
 * (one each per component), the view comes from the builder, the rest from the AppComponent.
 * No ArticleQueryPresenter_Factory exists, so the presenter is built here: constructor (model,
 * view), then its injected fields, as the factory would.
 */
public final class DaggerArticleQueryComponent implements ArticleQueryComponent {
    /**
     * Message for the NullPointerException thrown when the AppComponent hands back null.
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    private final Provider<ArticleQueryPresenter> presenterProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerArticleQueryComponent(Builder builder) {
        // Captured by the suppliers below, which call the AppComponent lazily, not during
        // construction.
        final AppComponent app = builder.appComponent;
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        // Gson feeds only the model factory; the Application supplier feeds both that factory and
        // the presenter's mApplication field.
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        // The raw cast, with its warning suppressed above, lets the factory's provider act as one
        // for the contract's Model; DoubleCheck keeps the first model it yields.
        Provider<ArticleQueryContract.Model> modelProvider = (Provider) DoubleCheck.provider(
                ArticleQueryModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Wraps the already-checked view so it can be handed out through the same Provider
        // interface as the model.
        Provider<ArticleQueryContract.View> viewProvider = InstanceFactory.create(builder.view);
        Provider<ArticleQueryPresenter> presenterFactory = () -> {
            // Model first and view second, as the constructor's order requires; the remaining
            // dependencies are assigned as fields on the next lines.
            ArticleQueryPresenter presenter = new ArticleQueryPresenter(modelProvider.get(), viewProvider.get());
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        // Caching here is what makes every inject() on this component see the same presenter and
        // therefore the same model.
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    public static ArticleQueryComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ArticleQueryActivity activity) {
        // The first call pays for building the model and the presenter, and later calls only
        // return them.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements ArticleQueryComponent.Builder {
        private AppComponent appComponent;
        private ArticleQueryContract.View view;

        @Override
        public Builder view(ArticleQueryContract.View view) {
            // A null view is refused with a NullPointerException, so build() only has to catch a
            // view that was never set.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ArticleQueryComponent build() {
            // Checks the AppComponent before the view, so with both missing the message names the
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(ArticleQueryContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerArticleQueryComponent(this);
        }
    }
}
