package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.LotteryVideoRecordPlayContract;
import com.app.lhcs.mvp.model.LotteryVideoRecordPlayModel;
import com.app.lhcs.mvp.presenter.LotteryVideoRecordPlayPresenter;
import com.app.lhcs.mvp.ui.activity.LotteryVideoRecordPlayActivity;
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
 * Written by hand in the shape Dagger 2.16 generates for LotteryVideoRecordPlayComponent
 * (no annotation processor runs over the app): the @ActivityScope model and presenter live in
 * DoubleCheck providers, the view comes from the builder, the rest from the AppComponent.
 */
public final class DaggerLotteryVideoRecordPlayComponent implements LotteryVideoRecordPlayComponent {
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<LotteryVideoRecordPlayModel> lotteryVideoRecordPlayModelProvider;

  private Provider<LotteryVideoRecordPlayContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<LotteryVideoRecordPlayPresenter> lotteryVideoRecordPlayPresenterProvider;

  private DaggerLotteryVideoRecordPlayComponent(Builder builder) {
    initialize(builder);
  }

  public static LotteryVideoRecordPlayComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.repositoryManagerProvider =
        () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
    // No LotteryVideoRecordPlayModel_Factory is committed: the model is built here as the factory would build it.
    // Its Gson/Application fields are package-private and unused by the model, so they stay unset.
    this.lotteryVideoRecordPlayModelProvider = DoubleCheck.provider(() -> new LotteryVideoRecordPlayModel(repositoryManagerProvider.get()));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
    // No LotteryVideoRecordPlayPresenter_Factory is committed: construct it, then set its @Inject fields in the
    // order the generated factory would.
    Provider<LotteryVideoRecordPlayPresenter> lotteryVideoRecordPlayPresenterFactory =
        () -> {
          LotteryVideoRecordPlayPresenter instance = new LotteryVideoRecordPlayPresenter(lotteryVideoRecordPlayModelProvider.get(), viewProvider.get());
          instance.mErrorHandler = rxErrorHandlerProvider.get();
          instance.mApplication = applicationProvider.get();
          instance.mImageLoader = imageLoaderProvider.get();
          instance.mAppManager = appManagerProvider.get();
          return instance;
        };
    this.lotteryVideoRecordPlayPresenterProvider = DoubleCheck.provider(lotteryVideoRecordPlayPresenterFactory);
  }

  @Override
  public void inject(LotteryVideoRecordPlayActivity activity) {
    injectLotteryVideoRecordPlayActivity(activity);
  }

  private LotteryVideoRecordPlayActivity injectLotteryVideoRecordPlayActivity(LotteryVideoRecordPlayActivity instance) {
    // No LotteryVideoRecordPlayActivity_MembersInjector is committed: it would only set the base class's presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, lotteryVideoRecordPlayPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements LotteryVideoRecordPlayComponent.Builder {
    private AppComponent appComponent;

    private LotteryVideoRecordPlayContract.View view;

    @Override
    public LotteryVideoRecordPlayComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(LotteryVideoRecordPlayContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerLotteryVideoRecordPlayComponent(this);
    }

    @Override
    public Builder view(LotteryVideoRecordPlayContract.View view) {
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
