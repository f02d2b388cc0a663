package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.ArticleContract;
import com.app.lhcs.mvp.model.ArticleModel;
import com.app.lhcs.mvp.model.ArticleModel_Factory;
import com.app.lhcs.mvp.presenter.ArticlePresenter;
import com.app.lhcs.mvp.ui.activity.ArticleActivity;
import com.app.lhcs.mvp.ui.activity.ArticleActivity_MembersInjector;
import com.google.gson.Gson;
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
 * Written by hand in the shape Dagger 2.16 generates for ArticleComponent (no annotation processor
 * runs): the model and the presenter are ActivityScoped, i.e. one of each per component.
 */
public final class DaggerArticleComponent implements ArticleComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ArticleModel> articleModelProvider;

  private Provider<ArticleContract.Model> bindArticleModelProvider;

  private Provider<ArticleContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ArticlePresenter> articlePresenterProvider;

  private DaggerArticleComponent(Builder builder) {
    initialize(builder);
  }

  public static ArticleComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.repositoryManagerProvider = appComponent::repositoryManager;
    this.gsonProvider = appComponent::gson;
    this.applicationProvider = appComponent::application;
    this.articleModelProvider =
        DoubleCheck.provider(
            ArticleModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindArticleModelProvider = (Provider) articleModelProvider;
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = appComponent::rxErrorHandler;
    this.imageLoaderProvider = appComponent::imageLoader;
    this.appManagerProvider = appComponent::appManager;
    // No ArticlePresenter_Factory is committed: this provider does what it would do (constructor,
    // then the @Inject fields).
    this.articlePresenterProvider =
        DoubleCheck.provider(
            new Provider<ArticlePresenter>() {
              @Override
              public ArticlePresenter get() {
                ArticlePresenter instance =
                    new ArticlePresenter(bindArticleModelProvider.get(), viewProvider.get());
                instance.mErrorHandler = rxErrorHandlerProvider.get();
                instance.mApplication = applicationProvider.get();
                instance.mImageLoader = imageLoaderProvider.get();
                instance.mAppManager = appManagerProvider.get();
                return instance;
              }
            });
  }

  @Override
  public void inject(ArticleActivity activity) {
    ArticleActivity_MembersInjector.create(articlePresenterProvider).injectMembers(activity);
  }

  private static final class Builder implements ArticleComponent.Builder {
    private AppComponent appComponent;

    private ArticleContract.View view;

    @Override
    public ArticleComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ArticleContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerArticleComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ArticleContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
}
