/*
 * Builds ChatSearchMemberActivityModel instances. get() hands the three stored providers to
 * provideInstance, which first calls the constructor with a repository manager, then fills mGson
 * and mApplication via the static setters of ChatSearchMemberActivityModel_MembersInjector; the
 * setters need the instance, so this order is fixed. create wraps the providers in a new factory.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatSearchMemberActivityModel_Factory
    implements Factory<ChatSearchMemberActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChatSearchMemberActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChatSearchMemberActivityModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ChatSearchMemberActivityModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Every call yields a new instance and asks each provider once, so this class itself caches
    // nothing across calls.
    ChatSearchMemberActivityModel instance =
        new ChatSearchMemberActivityModel(repositoryManagerProvider.get());
    ChatSearchMemberActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChatSearchMemberActivityModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static ChatSearchMemberActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChatSearchMemberActivityModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path: the returned model has null mGson and mApplication until they are set
   * by other means.
   */
  public static ChatSearchMemberActivityModel newChatSearchMemberActivityModel(
      IRepositoryManager repositoryManager) {
    return new ChatSearchMemberActivityModel(repositoryManager);
  }
}
