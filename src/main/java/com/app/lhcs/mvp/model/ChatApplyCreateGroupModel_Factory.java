/*
 * Supplies ChatApplyCreateGroupModel objects to Dagger. get calls provideInstance with the three
 * stored providers, and provideInstance runs the constructor with the repository manager and then
 * writes the Gson and Application fields using the static setters of
 * ChatApplyCreateGroupModel_MembersInjector. Nothing is cached, so each get builds and injects a
 * new model.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatApplyCreateGroupModel_Factory implements Factory<ChatApplyCreateGroupModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChatApplyCreateGroupModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChatApplyCreateGroupModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ChatApplyCreateGroupModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor before fields, because the setters need the object. An exception thrown by any
    // provider here stops the build, so no half-injected model is returned.
    ChatApplyCreateGroupModel instance = new ChatApplyCreateGroupModel(repositoryManagerProvider.get());
    ChatApplyCreateGroupModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChatApplyCreateGroupModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChatApplyCreateGroupModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChatApplyCreateGroupModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Gives a model with only the repository manager set; its Gson and Application fields remain
   * null.
   */
  public static ChatApplyCreateGroupModel newChatApplyCreateGroupModel(
      IRepositoryManager repositoryManager) {
    return new ChatApplyCreateGroupModel(repositoryManager);
  }
}
