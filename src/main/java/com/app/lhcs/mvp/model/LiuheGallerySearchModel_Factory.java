/*
 * Builds LiuheGallerySearchModel objects for Dagger. provideInstance pulls the repository manager,
 * Gson and Application from their providers and constructs the model with the first. It then sets
 * the other two through LiuheGallerySearchModel_MembersInjector. get() delegates to it, so each
 * call returns a new model; create only stores the providers and builds no model.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiuheGallerySearchModel_Factory
    implements Factory<LiuheGallerySearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiuheGallerySearchModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LiuheGallerySearchModel get() {
    return provideInstance(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LiuheGallerySearchModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction must come before field injection because the setters need the instance; the
    // model is complete only after both setters have run.
    LiuheGallerySearchModel instance =
        new LiuheGallerySearchModel(repositoryManagerProvider.get());
    LiuheGallerySearchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LiuheGallerySearchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LiuheGallerySearchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiuheGallerySearchModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone, leaving Gson and Application null until a members injector fills
   * them.
   */
  public static LiuheGallerySearchModel newLiuheGallerySearchModel(
      IRepositoryManager repositoryManager) {
    return new LiuheGallerySearchModel(repositoryManager);
  }
}
