package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.AttributeReferenceContract;
import com.app.lhcs.mvp.model.AttributeReferenceModel;
import com.app.lhcs.mvp.presenter.AttributeReferenceBeanPresent;
import com.app.lhcs.mvp.ui.fragment.AttributeReferenceFragment;
import com.app.lhcs.mvp.ui.fragment.AttributeReferenceFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * AttributeReferenceComponent written by hand as Dagger 2.16 would generate it (no annotation
 * processor runs over the app). Model and presenter are fragment-scoped: one of each per
 * component, made on first use. The model is built inline too (no committed _Factory); the presenter, which has no
 * committed _Factory, is built inline and gets its @Inject fields from AppComponent.
 */
public final class DaggerAttributeReferenceComponent implements AttributeReferenceComponent {
  private Provider<AttributeReferenceContract.Model> attributeReferenceModelProvider;

  private Provider<AttributeReferenceBeanPresent> attributeReferenceBeanPresentProvider;

  private DaggerAttributeReferenceComponent(Builder builder) {
    initialize(builder);
  }

  public static AttributeReferenceComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    final Provider<Gson> gsonProvider = appComponent::gson;
    final Provider<Application> applicationProvider = appComponent::application;
    // AttributeReferenceModel has no committed _Factory: built as the factory would, constructor then fields.
    this.attributeReferenceModelProvider = (Provider) DoubleCheck.provider((Provider<AttributeReferenceModel>) () -> FieldInjector.injectMembers(
        new AttributeReferenceModel(repositoryManagerProvider.get()), gsonProvider.get(), applicationProvider.get()));
    final Provider<AttributeReferenceContract.View> viewProvider = InstanceFactory.create(builder.view);
    // AttributeReferenceBeanPresent has no generated factory: construct it, then set its @Inject fields in the
    // order the generated factory would.
    this.attributeReferenceBeanPresentProvider = DoubleCheck.provider((Provider<AttributeReferenceBeanPresent>) () -> {
      AttributeReferenceBeanPresent instance = new AttributeReferenceBeanPresent(attributeReferenceModelProvider.get(), viewProvider.get());
      instance.mErrorHandler = appComponent.rxErrorHandler();
      instance.mApplication = appComponent.application();
      instance.mImageLoader = appComponent.imageLoader();
      instance.mAppManager = appComponent.appManager();
      return instance;
    });
  }

  @Override
  public void inject(AttributeReferenceFragment fragment) {
    AttributeReferenceFragment_MembersInjector.create(attributeReferenceBeanPresentProvider).injectMembers(fragment);
  }

  private static final class Builder implements AttributeReferenceComponent.Builder {
    private AttributeReferenceContract.View view;

    private AppComponent appComponent;

    @Override
    public AttributeReferenceComponent build() {
      if (view == null) {
        throw new IllegalStateException(AttributeReferenceContract.View.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAttributeReferenceComponent(this);
    }

    @Override
    public Builder view(AttributeReferenceContract.View view) {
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
