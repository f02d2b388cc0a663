package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.AnotherBarContract;
import com.app.lhcs.mvp.model.AnotherBarModel;
import com.app.lhcs.mvp.model.AnotherBarModel_Factory;
import com.app.lhcs.mvp.presenter.AnotherBarPresenter;
import com.app.lhcs.mvp.ui.fragment.AnotherBarFragment;
import com.app.lhcs.mvp.ui.fragment.AnotherBarFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * AnotherComponent written by hand as Dagger 2.16 would generate it (no annotation
 * processor runs over the app). Model and presenter are fragment-scoped: one of each per
 * component, made on first use. The committed AnotherBarModel_Factory builds the model; the presenter, which has no
 * committed _Factory, is built inline and gets its @Inject fields from AppComponent.
 */
public final class DaggerAnotherComponent implements AnotherComponent {
  private Provider<AnotherBarContract.Model> anotherBarModelProvider;

  private Provider<AnotherBarPresenter> anotherBarPresenterProvider;

  private DaggerAnotherComponent(Builder builder) {
    initialize(builder);
  }

  public static AnotherComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    final Provider<Gson> gsonProvider = appComponent::gson;
    final Provider<Application> applicationProvider = appComponent::application;
    this.anotherBarModelProvider = (Provider) DoubleCheck.provider(
        AnotherBarModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    final Provider<AnotherBarContract.View> viewProvider = InstanceFactory.create(builder.view);
    // AnotherBarPresenter has no generated factory: construct it, then set its @Inject fields in the
    // order the generated factory would.
    this.anotherBarPresenterProvider = DoubleCheck.provider((Provider<AnotherBarPresenter>) () -> {
      AnotherBarPresenter instance = new AnotherBarPresenter(anotherBarModelProvider.get(), viewProvider.get());
      instance.mErrorHandler = appComponent.rxErrorHandler();
      instance.mApplication = appComponent.application();
      instance.mImageLoader = appComponent.imageLoader();
      instance.mAppManager = appComponent.appManager();
      return instance;
    });
  }

  @Override
  public void inject(AnotherBarFragment fragment) {
    AnotherBarFragment_MembersInjector.create(anotherBarPresenterProvider).injectMembers(fragment);
  }

  private static final class Builder implements AnotherComponent.Builder {
    private AnotherBarContract.View view;

    private AppComponent appComponent;

    @Override
    public AnotherComponent build() {
      if (view == null) {
        throw new IllegalStateException(AnotherBarContract.View.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAnotherComponent(this);
    }

    @Override
    public Builder view(AnotherBarContract.View view) {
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
