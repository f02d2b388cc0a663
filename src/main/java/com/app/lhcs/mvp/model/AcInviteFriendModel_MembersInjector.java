/*
 * Fills the Gson and Application fields of an already constructed AcInviteFriendModel.
 * injectMembers pulls one value from each stored provider and passes it to the matching static
 * setter. The factory uses the same setters directly after construction.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AcInviteFriendModel_MembersInjector implements MembersInjector<AcInviteFriendModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AcInviteFriendModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AcInviteFriendModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AcInviteFriendModel_MembersInjector(mGsonProvider, mApplicationProvider);
}

  /**
   * The providers are queried on every call rather than once when this injector is built.
   */
  @Override
  public void injectMembers(AcInviteFriendModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The direct field write relies on the field being package-private and on this class sharing the
   * model's package.
   */
  public static void injectMGson(AcInviteFriendModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AcInviteFriendModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
