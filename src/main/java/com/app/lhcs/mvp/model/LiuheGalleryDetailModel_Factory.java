/*
 * Builds LiuheGalleryDetailModel objects for Dagger. get() takes one value from each of the three
 * providers and passes the repository manager to the constructor. It then sets the Gson and
 * Application fields through the members injector's static setters. Every get() call makes a new
 * model; any reuse per screen comes from how the component wraps this factory.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiuheGalleryDetailModel_Factory
    implements Factory<LiuheGalleryDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiuheGalleryDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LiuheGalleryDetailModel get() {
    return provideInstance(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LiuheGalleryDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor has to run first because field injection needs an existing instance. Gson is
    // set before Application, and both are set before the model is returned.
    LiuheGalleryDetailModel instance =
        new LiuheGalleryDetailModel(repositoryManagerProvider.get());
    LiuheGalleryDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LiuheGalleryDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LiuheGalleryDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiuheGalleryDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, so the returned model keeps null Gson and Application fields until
   * something injects them.
   */
  public static LiuheGalleryDetailModel newLiuheGalleryDetailModel(
      IRepositoryManager repositoryManager) {
    return new LiuheGalleryDetailModel(repositoryManager);
  }
}
