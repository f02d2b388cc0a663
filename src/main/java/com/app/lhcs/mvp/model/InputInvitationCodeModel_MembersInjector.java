/*
 * Fills the two injectable fields of an InputInvitationCodeModel, its Gson and its Application,
 * from providers supplied at construction. injectMembers pulls one value from each provider per
 * call, while the static inject methods let a caller set a field directly with a value it already
 * holds.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputInvitationCodeModel_MembersInjector implements MembersInjector<InputInvitationCodeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InputInvitationCodeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InputInvitationCodeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InputInvitationCodeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InputInvitationCodeModel instance) {
    // Gson is assigned before Application; neither setter reads the other field, so the order
    // carries no dependency.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(InputInvitationCodeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(InputInvitationCodeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
