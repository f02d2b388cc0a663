/*
 * Creates ChatModel instances. get calls provideInstance, which constructs the model from the
 * repository manager and then fills Gson and Application through ChatModel_MembersInjector. No
 * instance is retained, so each get returns a new model and uses one value from each provider.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatModel_Factory implements Factory<ChatModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChatModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChatModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Field injection follows construction, so mGson and mApplication are null inside the
   * constructor; the constructor only hands the manager to the base class.
   */
  public static ChatModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    ChatModel instance = new ChatModel(repositoryManagerProvider.get());
    ChatModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChatModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; the providers are not called until get.
   */
  public static ChatModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChatModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication null because no field injection happens. Every request method
   * still works, since each one uses only the repository manager.
   */
  public static ChatModel newChatModel(IRepositoryManager repositoryManager) {
    return new ChatModel(repositoryManager);
  }
}
