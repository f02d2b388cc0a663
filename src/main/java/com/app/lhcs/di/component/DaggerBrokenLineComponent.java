package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.BrokenLineContract;
import com.app.lhcs.mvp.model.BrokenLineModel;
import com.app.lhcs.mvp.model.BrokenLineModel_Factory;
import com.app.lhcs.mvp.presenter.BrokenLinePresenter;
import com.app.lhcs.mvp.ui.fragment.BrokenLineFragment;
import com.app.lhcs.mvp.ui.fragment.BrokenLineFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * BrokenLineComponent written by hand as Dagger 2.16 would generate it (no annotation
 * processor runs over the app). Model and presenter are fragment-scoped: one of each per
 * component, made on first use. The committed BrokenLineModel_Factory builds the model; the presenter, which has no
 * committed _Factory, is built inline and gets its @Inject fields from AppComponent.
 */
public final class DaggerBrokenLineComponent implements BrokenLineComponent {
  private Provider<BrokenLineContract.Model> brokenLineModelProvider;

  private Provider<BrokenLinePresenter> brokenLinePresenterProvider;

  private DaggerBrokenLineComponent(Builder builder) {
    initialize(builder);
  }

  public static BrokenLineComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    final Provider<Gson> gsonProvider = appComponent::gson;
    final Provider<Application> applicationProvider = appComponent::application;
    this.brokenLineModelProvider = (Provider) DoubleCheck.provider(
        BrokenLineModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    final Provider<BrokenLineContract.View> viewProvider = InstanceFactory.create(builder.view);
    // BrokenLinePresenter has no generated factory: construct it, then set its @Inject fields in the
    // order the generated factory would.
    this.brokenLinePresenterProvider = DoubleCheck.provider((Provider<BrokenLinePresenter>) () -> {
      BrokenLinePresenter instance = new BrokenLinePresenter(brokenLineModelProvider.get(), viewProvider.get());
      instance.mErrorHandler = appComponent.rxErrorHandler();
      instance.mApplication = appComponent.application();
      instance.mImageLoader = appComponent.imageLoader();
      instance.mAppManager = appComponent.appManager();
      return instance;
    });
  }

  @Override
  public void inject(BrokenLineFragment fragment) {
    BrokenLineFragment_MembersInjector.create(brokenLinePresenterProvider).injectMembers(fragment);
  }

  private static final class Builder implements BrokenLineComponent.Builder {
    private BrokenLineContract.View view;

    private AppComponent appComponent;

    @Override
    public BrokenLineComponent build() {
      if (view == null) {
        throw new IllegalStateException(BrokenLineContract.View.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBrokenLineComponent(this);
    }

    @Override
    public Builder view(BrokenLineContract.View view) {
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
