package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.ExpertHongkongContract;
import com.app.lhcs.mvp.model.ExpertHongkongModel;
import com.app.lhcs.mvp.presenter.ExpertHongkongPresenter;
import com.app.lhcs.mvp.ui.fragment.ExpertHongkongFragment;
import com.app.lhcs.mvp.ui.fragment.ExpertHongkongFragment_MembersInjector;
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
 * Written by hand in the shape Dagger 2.16 generates for ExpertHongkongComponent
 * (no annotation processor runs over the app): the @FragmentScope model and presenter live in
 * DoubleCheck providers, the view comes from the builder, the rest from the AppComponent.
 */
public final class DaggerExpertHongkongComponent implements ExpertHongkongComponent {
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ExpertHongkongModel> expertHongkongModelProvider;

  private Provider<ExpertHongkongContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ExpertHongkongPresenter> expertHongkongPresenterProvider;

  private DaggerExpertHongkongComponent(Builder builder) {
    initialize(builder);
  }

  public static ExpertHongkongComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.repositoryManagerProvider =
        () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
    // ExpertHongkongModel has no generated factory; its Gson and Application fields are
    // unused, so only
    // the constructor runs.
    this.expertHongkongModelProvider =
        DoubleCheck.provider(() -> new ExpertHongkongModel(repositoryManagerProvider.get()));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
    // ExpertHongkongPresenter has no generated factory: construct it, then set its @Inject
    // fields in the
    // order the generated factory would.
    Provider<ExpertHongkongPresenter> expertHongkongPresenterFactory =
        () -> {
          ExpertHongkongPresenter instance = new ExpertHongkongPresenter(expertHongkongModelProvider.get(), viewProvider.get());
          instance.mErrorHandler = rxErrorHandlerProvider.get();
          instance.mApplication = applicationProvider.get();
          instance.mImageLoader = imageLoaderProvider.get();
          instance.mAppManager = appManagerProvider.get();
          return instance;
        };
    this.expertHongkongPresenterProvider = DoubleCheck.provider(expertHongkongPresenterFactory);
  }

  @Override
  public void inject(ExpertHongkongFragment fragment) {
    injectExpertHongkongFragment(fragment);
  }

  private ExpertHongkongFragment injectExpertHongkongFragment(ExpertHongkongFragment instance) {
    ExpertHongkongFragment_MembersInjector.create(expertHongkongPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements ExpertHongkongComponent.Builder {
    private AppComponent appComponent;

    private ExpertHongkongContract.View view;

    @Override
    public ExpertHongkongComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ExpertHongkongContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerExpertHongkongComponent(this);
    }

    @Override
    public Builder view(ExpertHongkongContract.View view) {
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
