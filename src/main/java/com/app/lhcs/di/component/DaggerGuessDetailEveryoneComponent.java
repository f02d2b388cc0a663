package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.GuessDetailEveryoneContract;
import com.app.lhcs.mvp.model.GuessDetailEveryoneModel;
import com.app.lhcs.mvp.presenter.GuessDetailEveryonePresenter;
import com.app.lhcs.mvp.ui.activity.GuessDetailEveryoneActivity;
import com.app.lhcs.mvp.ui.activity.GuessDetailEveryoneActivity_MembersInjector;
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
 * Written by hand in the shape Dagger 2.16 generates for GuessDetailEveryoneComponent
 * (no annotation processor runs over the app): the @ActivityScope model and presenter live in
 * DoubleCheck providers, the view comes from the builder, the rest from the AppComponent.
 */
public final class DaggerGuessDetailEveryoneComponent implements GuessDetailEveryoneComponent {
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<GuessDetailEveryoneModel> guessDetailEveryoneModelProvider;

  private Provider<GuessDetailEveryoneContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<GuessDetailEveryonePresenter> guessDetailEveryonePresenterProvider;

  private DaggerGuessDetailEveryoneComponent(Builder builder) {
    initialize(builder);
  }

  public static GuessDetailEveryoneComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.repositoryManagerProvider =
        () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
    // GuessDetailEveryoneModel has no generated factory; its Gson and Application fields are
    // unused, so only
    // the constructor runs.
    this.guessDetailEveryoneModelProvider =
        DoubleCheck.provider(() -> new GuessDetailEveryoneModel(repositoryManagerProvider.get()));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
    // GuessDetailEveryonePresenter has no generated factory: construct it, then set its
    // @Inject fields in the
    // order the generated factory would.
    Provider<GuessDetailEveryonePresenter> guessDetailEveryonePresenterFactory =
        () -> {
          GuessDetailEveryonePresenter instance = new GuessDetailEveryonePresenter(guessDetailEveryoneModelProvider.get(), viewProvider.get());
          instance.mErrorHandler = rxErrorHandlerProvider.get();
          instance.mApplication = applicationProvider.get();
          instance.mImageLoader = imageLoaderProvider.get();
          instance.mAppManager = appManagerProvider.get();
          return instance;
        };
    this.guessDetailEveryonePresenterProvider = DoubleCheck.provider(guessDetailEveryonePresenterFactory);
  }

  @Override
  public void inject(GuessDetailEveryoneActivity activity) {
    injectGuessDetailEveryoneActivity(activity);
  }

  private GuessDetailEveryoneActivity injectGuessDetailEveryoneActivity(GuessDetailEveryoneActivity instance) {
    GuessDetailEveryoneActivity_MembersInjector.create(guessDetailEveryonePresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements GuessDetailEveryoneComponent.Builder {
    private AppComponent appComponent;

    private GuessDetailEveryoneContract.View view;

    @Override
    public GuessDetailEveryoneComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(GuessDetailEveryoneContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerGuessDetailEveryoneComponent(this);
    }

    @Override
    public Builder view(GuessDetailEveryoneContract.View view) {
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
