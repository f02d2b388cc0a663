/*
 * Fills in the field-injected dependencies of an existing CommanderListModel. The constructor
 * captures a Gson provider and an Application provider; injectMembers pulls a value from each and
 * hands it to the static setters, also used by CommanderListModel_Factory right after
 * construction.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommanderListModel_MembersInjector implements MembersInjector<CommanderListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommanderListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CommanderListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CommanderListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CommanderListModel instance) {
    // Gson goes in before Application; neither value is checked for null before being stored.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CommanderListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CommanderListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
