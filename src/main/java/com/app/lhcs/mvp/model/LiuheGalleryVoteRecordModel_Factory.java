/*
 * Builds LiuheGalleryVoteRecordModel objects for Dagger. get delegates to provideInstance, which
 * constructs the model with the repository manager and then sets its Gson and Application fields
 * through LiuheGalleryVoteRecordModel_MembersInjector. The three providers are kept from
 * construction, and each is asked once per built instance, in the order repository manager, Gson,
 * Application.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiuheGalleryVoteRecordModel_Factory implements Factory<LiuheGalleryVoteRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiuheGalleryVoteRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LiuheGalleryVoteRecordModel get() {
    // Each call builds a fresh model, because nothing is cached in this class.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LiuheGalleryVoteRecordModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Field injection can only follow construction, so mGson and mApplication are not yet set
    // while the model's constructor runs.
    LiuheGalleryVoteRecordModel instance = new LiuheGalleryVoteRecordModel(repositoryManagerProvider.get());
    LiuheGalleryVoteRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LiuheGalleryVoteRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LiuheGalleryVoteRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiuheGalleryVoteRecordModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection: the result holds only the given repository manager, and this method
   * sets neither its Gson nor its Application field.
   */
  public static LiuheGalleryVoteRecordModel newLiuheGalleryVoteRecordModel(
      IRepositoryManager repositoryManager) {
    return new LiuheGalleryVoteRecordModel(repositoryManager);
  }
}
