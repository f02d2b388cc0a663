package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.ArticleTuiContract;
import com.app.lhcs.mvp.model.ArticleTuiModel;
import com.app.lhcs.mvp.presenter.ArticleTuiPresenter;
import com.app.lhcs.mvp.ui.fragment.ArticleTuiFragment;
import com.app.lhcs.mvp.ui.fragment.ArticleTuiFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape Dagger 2.16 generates for ArticleTuiComponent (no annotation processor
 * runs): the model and the presenter are FragmentScoped, i.e. one of each per component.
 */
public final class DaggerArticleTuiComponent implements ArticleTuiComponent {
  private Provider<Application> applicationProvider;

  private Provider<ArticleTuiModel> articleTuiModelProvider;

  private Provider<ArticleTuiContract.Model> bindArticleTuiModelProvider;

  private Provider<ArticleTuiContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ArticleTuiPresenter> articleTuiPresenterProvider;

  private DaggerArticleTuiComponent(Builder builder) {
    initialize(builder);
  }

  public static ArticleTuiComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.applicationProvider = appComponent::application;
    // No ArticleTuiModel_Factory is committed: the model is built here as the factory would build it.
    // Its Gson/Application fields are package-private and unused by the model, so they stay unset.
    this.articleTuiModelProvider =
        DoubleCheck.provider(
            new Provider<ArticleTuiModel>() {
              @Override
              public ArticleTuiModel get() {
                return new ArticleTuiModel(
                    Preconditions.checkNotNull(
                        appComponent.repositoryManager(),
                        "Cannot return null from a non-@Nullable component method"));
              }
            });
    this.bindArticleTuiModelProvider = (Provider) articleTuiModelProvider;
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = appComponent::rxErrorHandler;
    this.imageLoaderProvider = appComponent::imageLoader;
    this.appManagerProvider = appComponent::appManager;
    // No ArticleTuiPresenter_Factory is committed: this provider does what it would do (constructor,
    // then the @Inject fields).
    this.articleTuiPresenterProvider =
        DoubleCheck.provider(
            new Provider<ArticleTuiPresenter>() {
              @Override
              public ArticleTuiPresenter get() {
                ArticleTuiPresenter instance =
                    new ArticleTuiPresenter(bindArticleTuiModelProvider.get(), viewProvider.get());
                instance.mErrorHandler = rxErrorHandlerProvider.get();
                instance.mApplication = applicationProvider.get();
                instance.mImageLoader = imageLoaderProvider.get();
                instance.mAppManager = appManagerProvider.get();
                return instance;
              }
            });
  }

  @Override
  public void inject(ArticleTuiFragment fragment) {
    ArticleTuiFragment_MembersInjector.create(articleTuiPresenterProvider).injectMembers(fragment);
  }

  private static final class Builder implements ArticleTuiComponent.Builder {
    private AppComponent appComponent;

    private ArticleTuiContract.View view;

    @Override
    public ArticleTuiComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ArticleTuiContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerArticleTuiComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ArticleTuiContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
}
