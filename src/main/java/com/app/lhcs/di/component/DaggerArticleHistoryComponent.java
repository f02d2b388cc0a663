package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.ArticleHistoryContract;
import com.app.lhcs.mvp.model.ArticleHistoryModel;
import com.app.lhcs.mvp.model.ArticleHistoryModel_Factory;
import com.app.lhcs.mvp.presenter.ArticleHistoryPresenter;
import com.app.lhcs.mvp.ui.activity.ArticleHistoryActivity;
import com.app.lhcs.mvp.ui.activity.ArticleHistoryActivity_MembersInjector;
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
 * Written by hand in the shape Dagger 2.16 generates for ArticleHistoryComponent (no annotation processor
 * runs): the model and the presenter are ActivityScoped, i.e. one of each per component.
 */
public final class DaggerArticleHistoryComponent implements ArticleHistoryComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ArticleHistoryModel> articleHistoryModelProvider;

  private Provider<ArticleHistoryContract.Model> bindArticleHistoryModelProvider;

  private Provider<ArticleHistoryContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ArticleHistoryPresenter> articleHistoryPresenterProvider;

  private DaggerArticleHistoryComponent(Builder builder) {
    initialize(builder);
  }

  public static ArticleHistoryComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.repositoryManagerProvider = appComponent::repositoryManager;
    this.gsonProvider = appComponent::gson;
    this.applicationProvider = appComponent::application;
    this.articleHistoryModelProvider =
        DoubleCheck.provider(
            ArticleHistoryModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindArticleHistoryModelProvider = (Provider) articleHistoryModelProvider;
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = appComponent::rxErrorHandler;
    this.imageLoaderProvider = appComponent::imageLoader;
    this.appManagerProvider = appComponent::appManager;
    // No ArticleHistoryPresenter_Factory is committed: this provider does what it would do (constructor,
    // then the @Inject fields).
    this.articleHistoryPresenterProvider =
        DoubleCheck.provider(
            new Provider<ArticleHistoryPresenter>() {
              @Override
              public ArticleHistoryPresenter get() {
                ArticleHistoryPresenter instance =
                    new ArticleHistoryPresenter(bindArticleHistoryModelProvider.get(), viewProvider.get());
                instance.mErrorHandler = rxErrorHandlerProvider.get();
                instance.mApplication = applicationProvider.get();
                instance.mImageLoader = imageLoaderProvider.get();
                instance.mAppManager = appManagerProvider.get();
                return instance;
              }
            });
  }

  @Override
  public void inject(ArticleHistoryActivity activity) {
    ArticleHistoryActivity_MembersInjector.create(articleHistoryPresenterProvider).injectMembers(activity);
  }

  private static final class Builder implements ArticleHistoryComponent.Builder {
    private AppComponent appComponent;

    private ArticleHistoryContract.View view;

    @Override
    public ArticleHistoryComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ArticleHistoryContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerArticleHistoryComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ArticleHistoryContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
}
