/*
 * Injects Gson and Application into an existing ChatGroupListModel. injectMembers pulls one value
 * from each provider and hands it to the static setters, the same ones the factory calls while
 * building a model.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatGroupListModel_MembersInjector implements MembersInjector<ChatGroupListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChatGroupListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChatGroupListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChatGroupListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both providers are asked afresh on every call, so unscoped providers give each model its own
   * objects.
   */
  @Override
  public void injectMembers(ChatGroupListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Works only because mGson has package access and this class is in the model's package;
   * narrowing the field's visibility would break the assignment.
   */
  public static void injectMGson(ChatGroupListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ChatGroupListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
