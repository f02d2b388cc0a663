package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.GuessDetailContract;
import com.app.lhcs.mvp.model.GuessDetailModel;
import com.app.lhcs.mvp.model.GuessDetailModel_Factory;
import com.app.lhcs.mvp.presenter.GuessDetailPresenter;
import com.app.lhcs.mvp.ui.activity.GuessDetailActivity;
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
 * Written by hand in the shape Dagger 2.16 generates for GuessDetailComponent
 * (no annotation processor runs over the app): the @ActivityScope model and presenter live in
 * DoubleCheck providers, the view comes from the builder, the rest from the AppComponent.
 */
public final class DaggerGuessDetailComponent implements GuessDetailComponent {
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<GuessDetailModel> guessDetailModelProvider;

  private Provider<GuessDetailContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<GuessDetailPresenter> guessDetailPresenterProvider;

  private DaggerGuessDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static GuessDetailComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.repositoryManagerProvider =
        () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
    this.guessDetailModelProvider =
        DoubleCheck.provider(
            GuessDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
    // No GuessDetailPresenter_Factory is committed: construct it, then set its @Inject fields in the
    // order the generated factory would.
    Provider<GuessDetailPresenter> guessDetailPresenterFactory =
        () -> {
          GuessDetailPresenter instance = new GuessDetailPresenter(guessDetailModelProvider.get(), viewProvider.get());
          instance.mErrorHandler = rxErrorHandlerProvider.get();
          instance.mApplication = applicationProvider.get();
          instance.mImageLoader = imageLoaderProvider.get();
          instance.mAppManager = appManagerProvider.get();
          return instance;
        };
    this.guessDetailPresenterProvider = DoubleCheck.provider(guessDetailPresenterFactory);
  }

  @Override
  public void inject(GuessDetailActivity activity) {
    injectGuessDetailActivity(activity);
  }

  private GuessDetailActivity injectGuessDetailActivity(GuessDetailActivity instance) {
    // No GuessDetailActivity_MembersInjector is committed: it would only set the base class's presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, guessDetailPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements GuessDetailComponent.Builder {
    private AppComponent appComponent;

    private GuessDetailContract.View view;

    @Override
    public GuessDetailComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(GuessDetailContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerGuessDetailComponent(this);
    }

    @Override
    public Builder view(GuessDetailContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
