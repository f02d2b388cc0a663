package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.LoveCodeContract;
import com.app.lhcs.mvp.model.LoveCodeModel;
import com.app.lhcs.mvp.presenter.LoveCodePresenter;
import com.app.lhcs.mvp.ui.activity.LoveCodeActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * LoveCodeComponent written by hand as Dagger 2.16 would generate it (no annotation
 * processor runs over the app). Model and presenter are activity-scoped: one of each per
 * component, made on first use. The model is built inline too (no committed _Factory); the presenter, which has no
 * committed _Factory, is built inline and gets its @Inject fields from AppComponent.
 */
public final class DaggerLoveCodeComponent implements LoveCodeComponent {
  private Provider<LoveCodeContract.Model> loveCodeModelProvider;

  private Provider<LoveCodePresenter> loveCodePresenterProvider;

  private DaggerLoveCodeComponent(Builder builder) {
    initialize(builder);
  }

  public static LoveCodeComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    final Provider<Gson> gsonProvider = appComponent::gson;
    final Provider<Application> applicationProvider = appComponent::application;
    // LoveCodeModel has no committed _Factory: built as the factory would, constructor then fields.
    this.loveCodeModelProvider = (Provider) DoubleCheck.provider((Provider<LoveCodeModel>) () -> FieldInjector.injectMembers(
        new LoveCodeModel(repositoryManagerProvider.get()), gsonProvider.get(), applicationProvider.get()));
    final Provider<LoveCodeContract.View> viewProvider = InstanceFactory.create(builder.view);
    // LoveCodePresenter has no generated factory: construct it, then set its @Inject fields in the
    // order the generated factory would.
    this.loveCodePresenterProvider = DoubleCheck.provider((Provider<LoveCodePresenter>) () -> {
      LoveCodePresenter instance = new LoveCodePresenter(loveCodeModelProvider.get(), viewProvider.get());
      instance.mErrorHandler = appComponent.rxErrorHandler();
      instance.mApplication = appComponent.application();
      instance.mImageLoader = appComponent.imageLoader();
      instance.mAppManager = appComponent.appManager();
      return instance;
    });
  }

  @Override
  public void inject(LoveCodeActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, loveCodePresenterProvider.get());
  }

  private static final class Builder implements LoveCodeComponent.Builder {
    private LoveCodeContract.View view;

    private AppComponent appComponent;

    @Override
    public LoveCodeComponent build() {
      if (view == null) {
        throw new IllegalStateException(LoveCodeContract.View.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoveCodeComponent(this);
    }

    @Override
    public Builder view(LoveCodeContract.View view) {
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
