/*
 * Sets the two field-injected dependencies of an existing ChatPartModel. The provider pair is
 * captured at construction; each injectMembers call asks both providers for a value and writes it
 * through the static setters, the same ones ChatPartModel_Factory uses right after building a
 * model.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatPartModel_MembersInjector implements MembersInjector<ChatPartModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChatPartModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChatPartModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChatPartModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChatPartModel instance) {
    // Gson is assigned before Application; neither setter checks for null, so a provider returning
    // null leaves that field null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ChatPartModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChatPartModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
