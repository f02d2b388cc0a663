/*
 * Sets the Gson and Application fields on an existing MyVoucherModel. injectMembers pulls one
 * value from each stored provider and passes it to the matching static writer.
 * MyVoucherModel_Factory calls those static writers directly after running the constructor.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyVoucherModel_MembersInjector implements MembersInjector<MyVoucherModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyVoucherModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyVoucherModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyVoucherModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyVoucherModel instance) {
    // Order is Gson, then Application, and every call queries the providers again.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment with no null check.
   */
  public static void injectMGson(MyVoucherModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyVoucherModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
