/*
 * Creates LiuheGalleryModel instances for Dagger from three providers. The repository manager goes
 * to the constructor, then the members injector's static setters fill in Gson and Application.
 * get() delegates to provideInstance, so each call makes a new model.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiuheGalleryModel_Factory implements Factory<LiuheGalleryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiuheGalleryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LiuheGalleryModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LiuheGalleryModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The instance must exist before its fields can be set, so construction comes first; both
    // fields are set before the model leaves this method.
    LiuheGalleryModel instance = new LiuheGalleryModel(repositoryManagerProvider.get());
    LiuheGalleryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LiuheGalleryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LiuheGalleryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiuheGalleryModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely, so Gson and Application stay null on the model this returns.
   */
  public static LiuheGalleryModel newLiuheGalleryModel(IRepositoryManager repositoryManager) {
    return new LiuheGalleryModel(repositoryManager);
  }
}
