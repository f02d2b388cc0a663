package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.GuessContract;
import com.app.lhcs.mvp.model.GuessModel;
import com.app.lhcs.mvp.model.GuessModel_Factory;
import com.app.lhcs.mvp.presenter.GuessPresenter;
import com.app.lhcs.mvp.ui.activity.GuessActivity;
import com.app.lhcs.mvp.ui.activity.GuessActivity_MembersInjector;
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
 * Written by hand in the shape Dagger 2.16 generates for GuessComponent
 * (no annotation processor runs over the app): the @ActivityScope model and presenter live in
 * DoubleCheck providers, the view comes from the builder, the rest from the AppComponent.
 */
public final class DaggerGuessComponent implements GuessComponent {
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<GuessModel> guessModelProvider;

  private Provider<GuessContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<GuessPresenter> guessPresenterProvider;

  private DaggerGuessComponent(Builder builder) {
    initialize(builder);
  }

  public static GuessComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.repositoryManagerProvider =
        () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
    this.guessModelProvider =
        DoubleCheck.provider(
            GuessModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
    // GuessPresenter has no generated factory: construct it, then set its @Inject fields in the
    // order the generated factory would.
    Provider<GuessPresenter> guessPresenterFactory =
        () -> {
          GuessPresenter instance = new GuessPresenter(guessModelProvider.get(), viewProvider.get());
          instance.mErrorHandler = rxErrorHandlerProvider.get();
          instance.mApplication = applicationProvider.get();
          instance.mImageLoader = imageLoaderProvider.get();
          instance.mAppManager = appManagerProvider.get();
          return instance;
        };
    this.guessPresenterProvider = DoubleCheck.provider(guessPresenterFactory);
  }

  @Override
  public void inject(GuessActivity activity) {
    injectGuessActivity(activity);
  }

  private GuessActivity injectGuessActivity(GuessActivity instance) {
    GuessActivity_MembersInjector.create(guessPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements GuessComponent.Builder {
    private AppComponent appComponent;

    private GuessContract.View view;

    @Override
    public GuessComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(GuessContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerGuessComponent(this);
    }

    @Override
    public Builder view(GuessContract.View view) {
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
