/*
 * Sets the injected Gson and Application fields of an InviteFriendModel. An instance holds
 * providers and, in injectMembers, takes one value from each per call; InviteFriendModel_Factory
 * instead calls the two static setters with values it fetched itself, directly after construction.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteFriendModel_MembersInjector implements MembersInjector<InviteFriendModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InviteFriendModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InviteFriendModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InviteFriendModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InviteFriendModel instance) {
    // The setters overwrite whatever the fields hold, so a second injection replaces both
    // references with new provider values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(InviteFriendModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(InviteFriendModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
