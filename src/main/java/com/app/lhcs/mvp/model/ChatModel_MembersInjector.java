/*
 * Fills the Gson and Application fields of an already constructed ChatModel from two providers
 * held since creation. injectMembers draws one value from each provider and passes it to the
 * static setters, which other code such as a factory can also call directly with values it already
 * has.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatModel_MembersInjector implements MembersInjector<ChatModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChatModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChatModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChatModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChatModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so ChatModel must keep mGson visible within this package for this
   * to compile.
   */
  public static void injectMGson(ChatModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChatModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
