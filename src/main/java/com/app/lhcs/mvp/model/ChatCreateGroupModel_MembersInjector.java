/*
 * Fills the two injected fields of an existing ChatCreateGroupModel. injectMembers reads one value
 * from each provider and passes it to the static setters, which the factory also calls directly
 * while building a model.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatCreateGroupModel_MembersInjector implements MembersInjector<ChatCreateGroupModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChatCreateGroupModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChatCreateGroupModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChatCreateGroupModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call asks both providers again, so a provider that is not scoped hands out a fresh Gson
   * or Application per model.
   */
  @Override
  public void injectMembers(ChatCreateGroupModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which works only because mGson has package access and this class
   * shares the model's package; making the field private would break this.
   */
  public static void injectMGson(ChatCreateGroupModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ChatCreateGroupModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
