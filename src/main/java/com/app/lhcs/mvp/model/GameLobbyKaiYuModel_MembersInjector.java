/*
 * Sets the Gson and Application fields on an existing GameLobbyKaiYuModel. injectMembers asks each
 * stored Provider for a value and passes it to the matching static setter.
 * GameLobbyKaiYuModel_Factory calls the same setters directly after the constructor, so both
 * routes fill the fields the same way.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameLobbyKaiYuModel_MembersInjector implements MembersInjector<GameLobbyKaiYuModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GameLobbyKaiYuModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GameLobbyKaiYuModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GameLobbyKaiYuModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GameLobbyKaiYuModel instance) {
    // Gson is assigned, then Application. Both are replaced on every call, even if onDestroy has
    // already nulled them.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GameLobbyKaiYuModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GameLobbyKaiYuModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
