/*
 * Fills the two injected fields of a ContactCustomerServiceActivityModel, its Gson and its
 * Application, from Dagger providers held since construction. injectMembers takes one value from
 * each provider and passes it to the matching static setter. The static setters can also be called
 * directly with values already in hand.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactCustomerServiceActivityModel_MembersInjector implements MembersInjector<ContactCustomerServiceActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ContactCustomerServiceActivityModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ContactCustomerServiceActivityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ContactCustomerServiceActivityModel_MembersInjector(
        mGsonProvider, mApplicationProvider);}

  @Override
  public void injectMembers(ContactCustomerServiceActivityModel instance) {
    // The Gson is taken from its provider when this method runs, not when the injector was built,
    // and it is set before the Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ContactCustomerServiceActivityModel instance, Gson mGson) {
    // Writes the package-private field directly, which is why this class must sit in the model's
    // package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ContactCustomerServiceActivityModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
