package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.LotteryVideoRecordChildContract;
import com.app.lhcs.mvp.model.LotteryVideoRecordChildModel;
import com.app.lhcs.mvp.presenter.LotteryVideoRecordChildPresenter;
import com.app.lhcs.mvp.ui.fragment.LotteryVideoRecordChildFragment;
import com.app.lhcs.mvp.ui.fragment.LotteryVideoRecordChildFragment_MembersInjector;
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
 * Written by hand in the shape Dagger 2.16 generates for LotteryVideoRecordChildComponent
 * (no annotation processor runs over the app): the @FragmentScope model and presenter live in
 * DoubleCheck providers, the view comes from the builder, the rest from the AppComponent.
 */
public final class DaggerLotteryVideoRecordChildComponent implements LotteryVideoRecordChildComponent {
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<LotteryVideoRecordChildModel> lotteryVideoRecordChildModelProvider;

  private Provider<LotteryVideoRecordChildContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<LotteryVideoRecordChildPresenter> lotteryVideoRecordChildPresenterProvider;

  private DaggerLotteryVideoRecordChildComponent(Builder builder) {
    initialize(builder);
  }

  public static LotteryVideoRecordChildComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.repositoryManagerProvider =
        () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
    // No LotteryVideoRecordChildModel_Factory is committed: the model is built here as the factory would build it.
    // Its Gson/Application fields are package-private and unused by the model, so they stay unset.
    this.lotteryVideoRecordChildModelProvider = DoubleCheck.provider(() -> new LotteryVideoRecordChildModel(repositoryManagerProvider.get()));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
    // No LotteryVideoRecordChildPresenter_Factory is committed: construct it, then set its @Inject fields in the
    // order the generated factory would.
    Provider<LotteryVideoRecordChildPresenter> lotteryVideoRecordChildPresenterFactory =
        () -> {
          LotteryVideoRecordChildPresenter instance = new LotteryVideoRecordChildPresenter(lotteryVideoRecordChildModelProvider.get(), viewProvider.get());
          instance.mErrorHandler = rxErrorHandlerProvider.get();
          instance.mApplication = applicationProvider.get();
          instance.mImageLoader = imageLoaderProvider.get();
          instance.mAppManager = appManagerProvider.get();
          return instance;
        };
    this.lotteryVideoRecordChildPresenterProvider = DoubleCheck.provider(lotteryVideoRecordChildPresenterFactory);
  }

  @Override
  public void inject(LotteryVideoRecordChildFragment fragment) {
    injectLotteryVideoRecordChildFragment(fragment);
  }

  private LotteryVideoRecordChildFragment injectLotteryVideoRecordChildFragment(LotteryVideoRecordChildFragment instance) {
    LotteryVideoRecordChildFragment_MembersInjector.create(lotteryVideoRecordChildPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements LotteryVideoRecordChildComponent.Builder {
    private AppComponent appComponent;

    private LotteryVideoRecordChildContract.View view;

    @Override
    public LotteryVideoRecordChildComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(LotteryVideoRecordChildContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerLotteryVideoRecordChildComponent(this);
    }

    @Override
    public Builder view(LotteryVideoRecordChildContract.View view) {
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
