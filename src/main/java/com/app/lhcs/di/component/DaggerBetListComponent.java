package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.BetListContract;
import com.app.lhcs.mvp.model.BetListModel;
import com.app.lhcs.mvp.presenter.BetListPresenter;
import com.app.lhcs.mvp.ui.activity.BetListActivity;
import com.app.lhcs.mvp.ui.activity.BetListActivity_MembersInjector;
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
 * Written by hand in the shape Dagger 2.16 generates for BetListComponent
 * (no annotation processor runs over the app): the @ActivityScope model and presenter live in
 * DoubleCheck providers, the view comes from the builder, the rest from the AppComponent.
 */
public final class DaggerBetListComponent implements BetListComponent {
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<BetListModel> betListModelProvider;

  private Provider<BetListContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<BetListPresenter> betListPresenterProvider;

  private DaggerBetListComponent(Builder builder) {
    initialize(builder);
  }

  public static BetListComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.repositoryManagerProvider =
        () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
    // BetListModel has no generated factory; its Gson and Application fields are unused, so only
    // the constructor runs.
    this.betListModelProvider =
        DoubleCheck.provider(() -> new BetListModel(repositoryManagerProvider.get()));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
    // BetListPresenter has no generated factory: construct it, then set its @Inject fields in the
    // order the generated factory would.
    Provider<BetListPresenter> betListPresenterFactory =
        () -> {
          BetListPresenter instance = new BetListPresenter(betListModelProvider.get(), viewProvider.get());
          instance.mErrorHandler = rxErrorHandlerProvider.get();
          instance.mApplication = applicationProvider.get();
          instance.mImageLoader = imageLoaderProvider.get();
          instance.mAppManager = appManagerProvider.get();
          return instance;
        };
    this.betListPresenterProvider = DoubleCheck.provider(betListPresenterFactory);
  }

  @Override
  public void inject(BetListActivity activity) {
    injectBetListActivity(activity);
  }

  private BetListActivity injectBetListActivity(BetListActivity instance) {
    BetListActivity_MembersInjector.create(betListPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements BetListComponent.Builder {
    private AppComponent appComponent;

    private BetListContract.View view;

    @Override
    public BetListComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(BetListContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerBetListComponent(this);
    }

    @Override
    public Builder view(BetListContract.View view) {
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
