package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.LotteryVideoZBContract;
import com.app.lhcs.mvp.model.LotteryVideoZBModel;
import com.app.lhcs.mvp.presenter.LotteryVideoZBPresenter;
import com.app.lhcs.mvp.ui.fragment.LotteryVideoZBFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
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
 * Written by hand in the shape Dagger 2.16 generates for LotteryVideoZBComponent
 * (no annotation processor runs over the app): the @FragmentScope model and presenter live in
 * DoubleCheck providers, the view comes from the builder, the rest from the AppComponent.
 */
public final class DaggerLotteryVideoZBComponent implements LotteryVideoZBComponent {
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<LotteryVideoZBModel> lotteryVideoZBModelProvider;

  private Provider<LotteryVideoZBContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<LotteryVideoZBPresenter> lotteryVideoZBPresenterProvider;

  private DaggerLotteryVideoZBComponent(Builder builder) {
    initialize(builder);
  }

  public static LotteryVideoZBComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.repositoryManagerProvider =
        () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
    // No LotteryVideoZBModel_Factory is committed: the model is built here as the factory would build it.
    // Its Gson/Application fields are package-private and unused by the model, so they stay unset.
    this.lotteryVideoZBModelProvider = DoubleCheck.provider(() -> new LotteryVideoZBModel(repositoryManagerProvider.get()));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
    // No LotteryVideoZBPresenter_Factory is committed: construct it, then set its @Inject fields in the
    // order the generated factory would.
    Provider<LotteryVideoZBPresenter> lotteryVideoZBPresenterFactory =
        () -> {
          LotteryVideoZBPresenter instance = new LotteryVideoZBPresenter(lotteryVideoZBModelProvider.get(), viewProvider.get());
          instance.mErrorHandler = rxErrorHandlerProvider.get();
          instance.mApplication = applicationProvider.get();
          instance.mImageLoader = imageLoaderProvider.get();
          instance.mAppManager = appManagerProvider.get();
          return instance;
        };
    this.lotteryVideoZBPresenterProvider = DoubleCheck.provider(lotteryVideoZBPresenterFactory);
  }

  @Override
  public void inject(LotteryVideoZBFragment fragment) {
    injectLotteryVideoZBFragment(fragment);
  }

  private LotteryVideoZBFragment injectLotteryVideoZBFragment(LotteryVideoZBFragment instance) {
    // No LotteryVideoZBFragment_MembersInjector is committed: it would only set the base class's presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, lotteryVideoZBPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements LotteryVideoZBComponent.Builder {
    private AppComponent appComponent;

    private LotteryVideoZBContract.View view;

    @Override
    public LotteryVideoZBComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(LotteryVideoZBContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerLotteryVideoZBComponent(this);
    }

    @Override
    public Builder view(LotteryVideoZBContract.View view) {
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
