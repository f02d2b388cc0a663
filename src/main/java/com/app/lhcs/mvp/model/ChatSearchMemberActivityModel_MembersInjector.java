/*
 * Injects Gson and Application into a ChatSearchMemberActivityModel that already exists. It stores
 * two providers from create or the constructor; injectMembers takes one value from each and routes
 * it through the static setters, which ChatSearchMemberActivityModel_Factory also calls directly
 * after construction.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatSearchMemberActivityModel_MembersInjector
    implements MembersInjector<ChatSearchMemberActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChatSearchMemberActivityModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChatSearchMemberActivityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChatSearchMemberActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChatSearchMemberActivityModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly rather than through a method, which only compiles while mGson is not
   * private in the model.
   */
  public static void injectMGson(ChatSearchMemberActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Same pattern for mApplication; a null argument is stored as is.
   */
  public static void injectMApplication(
      ChatSearchMemberActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
