package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.MyExpertForecastSubContract;
import com.app.lhcs.mvp.model.MyExpertForecastSubModel;
import com.app.lhcs.mvp.presenter.MyExpertForecastSubPresenter;
import com.app.lhcs.mvp.ui.fragment.MyExpertForecastSubFragment;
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
 * Written by hand in the shape Dagger 2.16 generates for MyExpertForecastSubComponent
 * (no annotation processor runs over the app): the @FragmentScope model and presenter live in
 * DoubleCheck providers, the view comes from the builder, the rest from the AppComponent.
 */
public final class DaggerMyExpertForecastSubComponent implements MyExpertForecastSubComponent {
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<MyExpertForecastSubModel> myExpertForecastSubModelProvider;

  private Provider<MyExpertForecastSubContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MyExpertForecastSubPresenter> myExpertForecastSubPresenterProvider;

  private DaggerMyExpertForecastSubComponent(Builder builder) {
    initialize(builder);
  }

  public static MyExpertForecastSubComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.repositoryManagerProvider =
        () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
    // MyExpertForecastSubModel has no generated factory; its Gson and Application fields are
    // unused, so only
    // the constructor runs.
    this.myExpertForecastSubModelProvider =
        DoubleCheck.provider(() -> new MyExpertForecastSubModel(repositoryManagerProvider.get()));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
    // MyExpertForecastSubPresenter has no generated factory: construct it, then set its
    // @Inject fields in the
    // order the generated factory would.
    Provider<MyExpertForecastSubPresenter> myExpertForecastSubPresenterFactory =
        () -> {
          MyExpertForecastSubPresenter instance = new MyExpertForecastSubPresenter(myExpertForecastSubModelProvider.get(), viewProvider.get());
          instance.mErrorHandler = rxErrorHandlerProvider.get();
          instance.mApplication = applicationProvider.get();
          instance.mImageLoader = imageLoaderProvider.get();
          instance.mAppManager = appManagerProvider.get();
          return instance;
        };
    this.myExpertForecastSubPresenterProvider = DoubleCheck.provider(myExpertForecastSubPresenterFactory);
  }

  @Override
  public void inject(MyExpertForecastSubFragment fragment) {
    injectMyExpertForecastSubFragment(fragment);
  }

  private MyExpertForecastSubFragment injectMyExpertForecastSubFragment(MyExpertForecastSubFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, myExpertForecastSubPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements MyExpertForecastSubComponent.Builder {
    private AppComponent appComponent;

    private MyExpertForecastSubContract.View view;

    @Override
    public MyExpertForecastSubComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(MyExpertForecastSubContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyExpertForecastSubComponent(this);
    }

    @Override
    public Builder view(MyExpertForecastSubContract.View view) {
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
