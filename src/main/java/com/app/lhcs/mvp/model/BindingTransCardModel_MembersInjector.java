/*
 * Writes Gson and Application values from Dagger providers into an existing BindingTransCardModel.
 * injectMembers pulls one value from each provider and passes it to the static setters.
 * BindingTransCardModel_Factory also calls those setters right after constructing the model.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindingTransCardModel_MembersInjector implements MembersInjector<BindingTransCardModel> {
  /**
   * Queried on each injectMembers call, so sharing one Gson across models depends on the
   * provider's scope.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BindingTransCardModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BindingTransCardModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BindingTransCardModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BindingTransCardModel instance) {
    // The two injections are independent field writes and can run in either order.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites the field directly, so a second call replaces the earlier value.
   */
  public static void injectMGson(BindingTransCardModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BindingTransCardModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
