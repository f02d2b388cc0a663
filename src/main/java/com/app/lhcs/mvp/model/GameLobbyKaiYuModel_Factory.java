/*
 * Creates GameLobbyKaiYuModel instances for the Dagger graph. It holds Providers for the
 * repository manager, Gson and Application. provideInstance constructs the model with the
 * repository manager and then sets the other two fields through
 * GameLobbyKaiYuModel_MembersInjector. get() delegates to provideInstance, so every call builds a
 * fresh model and resolves each Provider once.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameLobbyKaiYuModel_Factory implements Factory<GameLobbyKaiYuModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GameLobbyKaiYuModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GameLobbyKaiYuModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static GameLobbyKaiYuModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction must come first because the static setters write into this object. If any
    // Provider throws, the partly built model is never returned.
    GameLobbyKaiYuModel instance = new GameLobbyKaiYuModel(repositoryManagerProvider.get());
    GameLobbyKaiYuModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GameLobbyKaiYuModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Keeps the Providers without calling them; lookups happen only in get().
   */
  public static GameLobbyKaiYuModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GameLobbyKaiYuModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so Gson and Application stay null in the returned model.
   */
  public static GameLobbyKaiYuModel newGameLobbyKaiYuModel(IRepositoryManager repositoryManager) {
    return new GameLobbyKaiYuModel(repositoryManager);
  }
}
