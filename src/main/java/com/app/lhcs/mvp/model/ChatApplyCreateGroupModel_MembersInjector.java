/*
 * Injects fields into an existing ChatApplyCreateGroupModel. The instance keeps Gson and
 * Application providers, and injectMembers reads each one once per call and stores the results
 * through static setters. Those setters can also be used on their own, as
 * ChatApplyCreateGroupModel_Factory does.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatApplyCreateGroupModel_MembersInjector implements MembersInjector<ChatApplyCreateGroupModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChatApplyCreateGroupModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChatApplyCreateGroupModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChatApplyCreateGroupModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChatApplyCreateGroupModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ChatApplyCreateGroupModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Plain assignment with no null check; calling it after onDestroy puts an Application back on
   * the model.
   */
  public static void injectMApplication(ChatApplyCreateGroupModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
