package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.ArticleDetailsContract;
import com.app.lhcs.mvp.model.ArticleDetailsModel;
import com.app.lhcs.mvp.model.ArticleDetailsModel_Factory;
import com.app.lhcs.mvp.presenter.ArticleDetailsPresenter;
import com.app.lhcs.mvp.ui.activity.ArticleDetailsActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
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
 * Written by hand in the shape Dagger 2.16 generates for ArticleDetailsComponent (no annotation processor
 * runs): the model and the presenter are ActivityScoped, i.e. one of each per component.
 */
public final class DaggerArticleDetailsComponent implements ArticleDetailsComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ArticleDetailsModel> articleDetailsModelProvider;

  private Provider<ArticleDetailsContract.Model> bindArticleDetailsModelProvider;

  private Provider<ArticleDetailsContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ArticleDetailsPresenter> articleDetailsPresenterProvider;

  private DaggerArticleDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static ArticleDetailsComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.repositoryManagerProvider = appComponent::repositoryManager;
    this.gsonProvider = appComponent::gson;
    this.applicationProvider = appComponent::application;
    this.articleDetailsModelProvider =
        DoubleCheck.provider(
            ArticleDetailsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindArticleDetailsModelProvider = (Provider) articleDetailsModelProvider;
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = appComponent::rxErrorHandler;
    this.imageLoaderProvider = appComponent::imageLoader;
    this.appManagerProvider = appComponent::appManager;
    // No ArticleDetailsPresenter_Factory is committed: this provider does what it would do (constructor,
    // then the @Inject fields).
    this.articleDetailsPresenterProvider =
        DoubleCheck.provider(
            new Provider<ArticleDetailsPresenter>() {
              @Override
              public ArticleDetailsPresenter get() {
                ArticleDetailsPresenter instance =
                    new ArticleDetailsPresenter(bindArticleDetailsModelProvider.get(), viewProvider.get());
                instance.mErrorHandler = rxErrorHandlerProvider.get();
                instance.mApplication = applicationProvider.get();
                instance.mImageLoader = imageLoaderProvider.get();
                instance.mAppManager = appManagerProvider.get();
                return instance;
              }
            });
  }

  @Override
  public void inject(ArticleDetailsActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, articleDetailsPresenterProvider.get());
  }

  private static final class Builder implements ArticleDetailsComponent.Builder {
    private AppComponent appComponent;

    private ArticleDetailsContract.View view;

    @Override
    public ArticleDetailsComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ArticleDetailsContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerArticleDetailsComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ArticleDetailsContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
}
