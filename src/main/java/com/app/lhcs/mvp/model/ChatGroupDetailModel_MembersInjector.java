/*
 * Sets the Gson and Application fields of an already built ChatGroupDetailModel. injectMembers
 * takes one value from each provider and routes it through the static setters, which the factory
 * also uses directly.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatGroupDetailModel_MembersInjector implements MembersInjector<ChatGroupDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChatGroupDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChatGroupDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChatGroupDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Providers are queried on every call, so injecting two models may give them different objects
   * if the providers are not scoped.
   */
  @Override
  public void injectMembers(ChatGroupDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment relies on mGson being package-visible and this class living in the
   * same package; a private field would not compile here.
   */
  public static void injectMGson(ChatGroupDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ChatGroupDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
