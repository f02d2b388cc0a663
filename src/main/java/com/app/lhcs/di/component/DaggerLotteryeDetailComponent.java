package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.LotteryeDetailContract;
import com.app.lhcs.mvp.model.LotteryeDetailModel;
import com.app.lhcs.mvp.presenter.LotteryeDetailPresenter;
import com.app.lhcs.mvp.ui.activity.LotteryeDetailActivity;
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
 * Written by hand in the shape Dagger 2.16 generates for LotteryeDetailComponent
 * (no annotation processor runs over the app): the @ActivityScope model and presenter live in
 * DoubleCheck providers, the view comes from the builder, the rest from the AppComponent.
 */
public final class DaggerLotteryeDetailComponent implements LotteryeDetailComponent {
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<LotteryeDetailModel> lotteryeDetailModelProvider;

  private Provider<LotteryeDetailContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<LotteryeDetailPresenter> lotteryeDetailPresenterProvider;

  private DaggerLotteryeDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static LotteryeDetailComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.repositoryManagerProvider =
        () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
    // No LotteryeDetailModel_Factory is committed: the model is built here as the factory would build it.
    // Its Gson/Application fields are package-private and unused by the model, so they stay unset.
    this.lotteryeDetailModelProvider = DoubleCheck.provider(() -> new LotteryeDetailModel(repositoryManagerProvider.get()));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
    // No LotteryeDetailPresenter_Factory is committed: construct it, then set its @Inject fields in the
    // order the generated factory would.
    Provider<LotteryeDetailPresenter> lotteryeDetailPresenterFactory =
        () -> {
          LotteryeDetailPresenter instance = new LotteryeDetailPresenter(lotteryeDetailModelProvider.get(), viewProvider.get());
          instance.mErrorHandler = rxErrorHandlerProvider.get();
          instance.mApplication = applicationProvider.get();
          instance.mImageLoader = imageLoaderProvider.get();
          instance.mAppManager = appManagerProvider.get();
          return instance;
        };
    this.lotteryeDetailPresenterProvider = DoubleCheck.provider(lotteryeDetailPresenterFactory);
  }

  @Override
  public void inject(LotteryeDetailActivity activity) {
    injectLotteryeDetailActivity(activity);
  }

  private LotteryeDetailActivity injectLotteryeDetailActivity(LotteryeDetailActivity instance) {
    // No LotteryeDetailActivity_MembersInjector is committed: it would only set the base class's presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, lotteryeDetailPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements LotteryeDetailComponent.Builder {
    private AppComponent appComponent;

    private LotteryeDetailContract.View view;

    @Override
    public LotteryeDetailComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(LotteryeDetailContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerLotteryeDetailComponent(this);
    }

    @Override
    public Builder view(LotteryeDetailContract.View view) {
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
