package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.ArticleQueryContract;
import com.app.lhcs.mvp.model.ArticleQueryModel;
import com.app.lhcs.mvp.model.ArticleQueryModel_Factory;
import com.app.lhcs.mvp.presenter.ArticleQueryPresenter;
import com.app.lhcs.mvp.ui.activity.ArticleQueryActivity;
import com.app.lhcs.mvp.ui.activity.ArticleQueryActivity_MembersInjector;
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
 * Written by hand in the shape Dagger 2.16 generates for ArticleQueryComponent (no annotation processor
 * runs): the model and the presenter are ActivityScoped, i.e. one of each per component.
 */
public final class DaggerArticleQueryComponent implements ArticleQueryComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ArticleQueryModel> articleQueryModelProvider;

  private Provider<ArticleQueryContract.Model> bindArticleQueryModelProvider;

  private Provider<ArticleQueryContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ArticleQueryPresenter> articleQueryPresenterProvider;

  private DaggerArticleQueryComponent(Builder builder) {
    initialize(builder);
  }

  public static ArticleQueryComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.repositoryManagerProvider = appComponent::repositoryManager;
    this.gsonProvider = appComponent::gson;
    this.applicationProvider = appComponent::application;
    this.articleQueryModelProvider =
        DoubleCheck.provider(
            ArticleQueryModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindArticleQueryModelProvider = (Provider) articleQueryModelProvider;
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = appComponent::rxErrorHandler;
    this.imageLoaderProvider = appComponent::imageLoader;
    this.appManagerProvider = appComponent::appManager;
    // No ArticleQueryPresenter_Factory is committed: this provider does what it would do (constructor,
    // then the @Inject fields).
    this.articleQueryPresenterProvider =
        DoubleCheck.provider(
            new Provider<ArticleQueryPresenter>() {
              @Override
              public ArticleQueryPresenter get() {
                ArticleQueryPresenter instance =
                    new ArticleQueryPresenter(bindArticleQueryModelProvider.get(), viewProvider.get());
                instance.mErrorHandler = rxErrorHandlerProvider.get();
                instance.mApplication = applicationProvider.get();
                instance.mImageLoader = imageLoaderProvider.get();
                instance.mAppManager = appManagerProvider.get();
                return instance;
              }
            });
  }

  @Override
  public void inject(ArticleQueryActivity activity) {
    ArticleQueryActivity_MembersInjector.create(articleQueryPresenterProvider).injectMembers(activity);
  }

  private static final class Builder implements ArticleQueryComponent.Builder {
    private AppComponent appComponent;

    private ArticleQueryContract.View view;

    @Override
    public ArticleQueryComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ArticleQueryContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerArticleQueryComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ArticleQueryContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
}
