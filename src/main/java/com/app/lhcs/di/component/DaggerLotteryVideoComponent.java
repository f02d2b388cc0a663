package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.LotteryVideoContract;
import com.app.lhcs.mvp.model.LotteryVideoModel;
import com.app.lhcs.mvp.presenter.LotteryVideoPresenter;
import com.app.lhcs.mvp.ui.activity.LotteryVideoActivity;
import com.app.lhcs.mvp.ui.activity.LotteryVideoActivity_MembersInjector;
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
 * Written by hand in the shape Dagger 2.16 generates for LotteryVideoComponent
 * (no annotation processor runs over the app): the @ActivityScope model and presenter live in
 * DoubleCheck providers, the view comes from the builder, the rest from the AppComponent.
 */
public final class DaggerLotteryVideoComponent implements LotteryVideoComponent {
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<LotteryVideoModel> lotteryVideoModelProvider;

  private Provider<LotteryVideoContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<LotteryVideoPresenter> lotteryVideoPresenterProvider;

  private DaggerLotteryVideoComponent(Builder builder) {
    initialize(builder);
  }

  public static LotteryVideoComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.repositoryManagerProvider =
        () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
    // No LotteryVideoModel_Factory is committed: the model is built here as the factory would build it.
    // Its Gson/Application fields are package-private and unused by the model, so they stay unset.
    this.lotteryVideoModelProvider = DoubleCheck.provider(() -> new LotteryVideoModel(repositoryManagerProvider.get()));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
    // No LotteryVideoPresenter_Factory is committed: construct it, then set its @Inject fields in the
    // order the generated factory would.
    Provider<LotteryVideoPresenter> lotteryVideoPresenterFactory =
        () -> {
          LotteryVideoPresenter instance = new LotteryVideoPresenter(lotteryVideoModelProvider.get(), viewProvider.get());
          instance.mErrorHandler = rxErrorHandlerProvider.get();
          instance.mApplication = applicationProvider.get();
          instance.mImageLoader = imageLoaderProvider.get();
          instance.mAppManager = appManagerProvider.get();
          return instance;
        };
    this.lotteryVideoPresenterProvider = DoubleCheck.provider(lotteryVideoPresenterFactory);
  }

  @Override
  public void inject(LotteryVideoActivity activity) {
    injectLotteryVideoActivity(activity);
  }

  private LotteryVideoActivity injectLotteryVideoActivity(LotteryVideoActivity instance) {
    LotteryVideoActivity_MembersInjector.create(lotteryVideoPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements LotteryVideoComponent.Builder {
    private AppComponent appComponent;

    private LotteryVideoContract.View view;

    @Override
    public LotteryVideoComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(LotteryVideoContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerLotteryVideoComponent(this);
    }

    @Override
    public Builder view(LotteryVideoContract.View view) {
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
