/*
 * Builds ChatCreateGroupModel objects for the injector. Each get pulls a repository manager from
 * its provider and constructs the model with it. It then fills the Gson and Application fields
 * through the static setters of ChatCreateGroupModel_MembersInjector. Nothing is cached, so every
 * get returns a new model and asks each provider for a value once.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatCreateGroupModel_Factory implements Factory<ChatCreateGroupModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChatCreateGroupModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChatCreateGroupModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Construction comes before field injection, so the model's constructor runs while mGson and
   * mApplication are still null and must not read them. Swapping the two setter calls is harmless
   * because neither depends on the other.
   */
  public static ChatCreateGroupModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    ChatCreateGroupModel instance = new ChatCreateGroupModel(repositoryManagerProvider.get());
    ChatCreateGroupModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChatCreateGroupModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same effect as the constructor; it stores the three providers
   * without calling any of them.
   */
  public static ChatCreateGroupModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChatCreateGroupModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model with no field injection, so mGson and mApplication stay null. create still
   * works because it only uses the repository manager.
   */
  public static ChatCreateGroupModel newChatCreateGroupModel(
      IRepositoryManager repositoryManager) {
    return new ChatCreateGroupModel(repositoryManager);
  }
}
