package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.LotteryRecordContract;
import com.app.lhcs.mvp.model.LotteryRecordModel;
import com.app.lhcs.mvp.presenter.LotteryRecordPresenter;
import com.app.lhcs.mvp.ui.fragment.LotteryRecordFragment;
import com.app.lhcs.mvp.ui.fragment.LotteryRecordFragment_MembersInjector;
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
 * Written by hand in the shape Dagger 2.16 generates for LotteryRecordComponent
 * (no annotation processor runs over the app): the @FragmentScope model and presenter live in
 * DoubleCheck providers, the view comes from the builder, the rest from the AppComponent.
 */
public final class DaggerLotteryRecordComponent implements LotteryRecordComponent {
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<LotteryRecordModel> lotteryRecordModelProvider;

  private Provider<LotteryRecordContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<LotteryRecordPresenter> lotteryRecordPresenterProvider;

  private DaggerLotteryRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static LotteryRecordComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.repositoryManagerProvider =
        () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
    // No LotteryRecordModel_Factory is committed: the model is built here as the factory would build it.
    // Its Gson/Application fields are package-private and unused by the model, so they stay unset.
    this.lotteryRecordModelProvider = DoubleCheck.provider(() -> new LotteryRecordModel(repositoryManagerProvider.get()));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
    // No LotteryRecordPresenter_Factory is committed: construct it, then set its @Inject fields in the
    // order the generated factory would.
    Provider<LotteryRecordPresenter> lotteryRecordPresenterFactory =
        () -> {
          LotteryRecordPresenter instance = new LotteryRecordPresenter(lotteryRecordModelProvider.get(), viewProvider.get());
          instance.mErrorHandler = rxErrorHandlerProvider.get();
          instance.mApplication = applicationProvider.get();
          instance.mImageLoader = imageLoaderProvider.get();
          instance.mAppManager = appManagerProvider.get();
          return instance;
        };
    this.lotteryRecordPresenterProvider = DoubleCheck.provider(lotteryRecordPresenterFactory);
  }

  @Override
  public void inject(LotteryRecordFragment fragment) {
    injectLotteryRecordFragment(fragment);
  }

  private LotteryRecordFragment injectLotteryRecordFragment(LotteryRecordFragment instance) {
    LotteryRecordFragment_MembersInjector.create(lotteryRecordPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements LotteryRecordComponent.Builder {
    private AppComponent appComponent;

    private LotteryRecordContract.View view;

    @Override
    public LotteryRecordComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(LotteryRecordContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerLotteryRecordComponent(this);
    }

    @Override
    public Builder view(LotteryRecordContract.View view) {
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
