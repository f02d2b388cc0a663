/*
 * Assigns Gson and Application to an already constructed DetailsRedEnvelopeModel, drawing both
 * from providers stored at construction. DetailsRedEnvelopeModel_Factory uses the same static
 * setters right after building the model.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailsRedEnvelopeModel_MembersInjector implements MembersInjector<DetailsRedEnvelopeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DetailsRedEnvelopeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DetailsRedEnvelopeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DetailsRedEnvelopeModel_MembersInjector(mGsonProvider, mApplicationProvider);}

  @Override
  public void injectMembers(DetailsRedEnvelopeModel instance) {
    // Each provider is asked for its value at injection time, Gson first and Application second,
    // and any earlier field values are replaced.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DetailsRedEnvelopeModel instance, Gson mGson) {
    // Writes the package-private field directly, which works only because this class is in the
    // model's package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(DetailsRedEnvelopeModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
