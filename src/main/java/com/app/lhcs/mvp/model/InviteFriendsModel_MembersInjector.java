/*
 * Writes the Gson and Application fields of an InviteFriendsModel, either from the two stored
 * providers in injectMembers or from values passed to the static setters, which
 * InviteFriendsModel_Factory calls right after construction. Setting a field twice simply replaces
 * the earlier reference.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteFriendsModel_MembersInjector implements MembersInjector<InviteFriendsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InviteFriendsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InviteFriendsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InviteFriendsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InviteFriendsModel instance) {
    // One get per provider per call; whether the values are shared between models depends on the
    // providers themselves.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(InviteFriendsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(InviteFriendsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
