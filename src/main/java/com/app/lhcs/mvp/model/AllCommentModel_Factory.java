/*
 * Creates AllCommentModel objects for a Dagger graph. get() delegates to the static
 * provideInstance, which builds the model from a repository manager and then fills its Gson and
 * Application fields through AllCommentModel_MembersInjector. Nothing is cached, so each get()
 * call yields a new model and reads all three providers again.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllCommentModel_Factory implements Factory<AllCommentModel> {
  /**
   * Read once per built model to obtain the constructor argument.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AllCommentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AllCommentModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AllCommentModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The object must exist before its fields can be set, so during the constructor mGson and
    // mApplication are still null.
    AllCommentModel instance = new AllCommentModel(repositoryManagerProvider.get());
    AllCommentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AllCommentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AllCommentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AllCommentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor and does no field injection, so the returned model has null mGson
   * and mApplication until someone sets them.
   */
  public static AllCommentModel newAllCommentModel(IRepositoryManager repositoryManager) {
    return new AllCommentModel(repositoryManager);
  }
}
