package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.GuessDetailMyAttendContract;
import com.app.lhcs.mvp.model.GuessDetailMyAttendModel;
import com.app.lhcs.mvp.model.GuessDetailMyAttendModel_Factory;
import com.app.lhcs.mvp.presenter.GuessDetailMyAttendPresenter;
import com.app.lhcs.mvp.ui.activity.GuessDetailMyAttendActivity;
import com.app.lhcs.mvp.ui.activity.GuessDetailMyAttendActivity_MembersInjector;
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
 * Written by hand in the shape Dagger 2.16 generates for GuessDetailMyAttendComponent
 * (no annotation processor runs over the app): the @ActivityScope model and presenter live in
 * DoubleCheck providers, the view comes from the builder, the rest from the AppComponent.
 */
public final class DaggerGuessDetailMyAttendComponent implements GuessDetailMyAttendComponent {
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<GuessDetailMyAttendModel> guessDetailMyAttendModelProvider;

  private Provider<GuessDetailMyAttendContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<GuessDetailMyAttendPresenter> guessDetailMyAttendPresenterProvider;

  private DaggerGuessDetailMyAttendComponent(Builder builder) {
    initialize(builder);
  }

  public static GuessDetailMyAttendComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.repositoryManagerProvider =
        () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
    this.guessDetailMyAttendModelProvider =
        DoubleCheck.provider(
            GuessDetailMyAttendModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
    // GuessDetailMyAttendPresenter has no generated factory: construct it, then set its
    // @Inject fields in the
    // order the generated factory would.
    Provider<GuessDetailMyAttendPresenter> guessDetailMyAttendPresenterFactory =
        () -> {
          GuessDetailMyAttendPresenter instance = new GuessDetailMyAttendPresenter(guessDetailMyAttendModelProvider.get(), viewProvider.get());
          instance.mErrorHandler = rxErrorHandlerProvider.get();
          instance.mApplication = applicationProvider.get();
          instance.mImageLoader = imageLoaderProvider.get();
          instance.mAppManager = appManagerProvider.get();
          return instance;
        };
    this.guessDetailMyAttendPresenterProvider = DoubleCheck.provider(guessDetailMyAttendPresenterFactory);
  }

  @Override
  public void inject(GuessDetailMyAttendActivity activity) {
    injectGuessDetailMyAttendActivity(activity);
  }

  private GuessDetailMyAttendActivity injectGuessDetailMyAttendActivity(GuessDetailMyAttendActivity instance) {
    GuessDetailMyAttendActivity_MembersInjector.create(guessDetailMyAttendPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements GuessDetailMyAttendComponent.Builder {
    private AppComponent appComponent;

    private GuessDetailMyAttendContract.View view;

    @Override
    public GuessDetailMyAttendComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(GuessDetailMyAttendContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerGuessDetailMyAttendComponent(this);
    }

    @Override
    public Builder view(GuessDetailMyAttendContract.View view) {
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
