/*
 * Creates ChatPartModel objects: get() forwards its three providers to provideInstance, which
 * constructs the model with a repository manager and then sets Gson and Application through the
 * static setters of ChatPartModel_MembersInjector. The constructor call has to come first because
 * those setters write into an existing instance.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatPartModel_Factory implements Factory<ChatPartModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChatPartModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChatPartModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ChatPartModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // A fresh ChatPartModel is made on every call; this class keeps no cached instance, so reuse
    // within the activity scope depends on whoever holds the factory.
    ChatPartModel instance = new ChatPartModel(repositoryManagerProvider.get());
    ChatPartModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChatPartModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChatPartModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChatPartModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, leaving mGson and mApplication null until something injects them.
   */
  public static ChatPartModel newChatPartModel(IRepositoryManager repositoryManager) {
    return new ChatPartModel(repositoryManager);
  }
}
