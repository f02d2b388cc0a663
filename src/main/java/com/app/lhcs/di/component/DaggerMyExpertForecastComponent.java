package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.MyExpertForecastContract;
import com.app.lhcs.mvp.model.MyExpertForecastModel;
import com.app.lhcs.mvp.presenter.MyExpertForecastPresenter;
import com.app.lhcs.mvp.ui.activity.MyExpertForecastActivity;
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
 * Written by hand in the shape Dagger 2.16 generates for MyExpertForecastComponent
 * (no annotation processor runs over the app): the @ActivityScope model and presenter live in
 * DoubleCheck providers, the view comes from the builder, the rest from the AppComponent.
 */
public final class DaggerMyExpertForecastComponent implements MyExpertForecastComponent {
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<MyExpertForecastModel> myExpertForecastModelProvider;

  private Provider<MyExpertForecastContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MyExpertForecastPresenter> myExpertForecastPresenterProvider;

  private DaggerMyExpertForecastComponent(Builder builder) {
    initialize(builder);
  }

  public static MyExpertForecastComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.repositoryManagerProvider =
        () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
    // MyExpertForecastModel has no generated factory; its Gson and Application fields are
    // unused, so only
    // the constructor runs.
    this.myExpertForecastModelProvider =
        DoubleCheck.provider(() -> new MyExpertForecastModel(repositoryManagerProvider.get()));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
    // MyExpertForecastPresenter has no generated factory: construct it, then set its @Inject
    // fields in the
    // order the generated factory would.
    Provider<MyExpertForecastPresenter> myExpertForecastPresenterFactory =
        () -> {
          MyExpertForecastPresenter instance = new MyExpertForecastPresenter(myExpertForecastModelProvider.get(), viewProvider.get());
          instance.mErrorHandler = rxErrorHandlerProvider.get();
          instance.mApplication = applicationProvider.get();
          instance.mImageLoader = imageLoaderProvider.get();
          instance.mAppManager = appManagerProvider.get();
          return instance;
        };
    this.myExpertForecastPresenterProvider = DoubleCheck.provider(myExpertForecastPresenterFactory);
  }

  @Override
  public void inject(MyExpertForecastActivity activity) {
    injectMyExpertForecastActivity(activity);
  }

  private MyExpertForecastActivity injectMyExpertForecastActivity(MyExpertForecastActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, myExpertForecastPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements MyExpertForecastComponent.Builder {
    private AppComponent appComponent;

    private MyExpertForecastContract.View view;

    @Override
    public MyExpertForecastComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(MyExpertForecastContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyExpertForecastComponent(this);
    }

    @Override
    public Builder view(MyExpertForecastContract.View view) {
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
