/*
 * Puts Gson and Application into an already built ChatGroupMemberOperateModel. injectMembers reads
 * one value from each provider and calls the static setters, which the factory also calls directly
 * during construction.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatGroupMemberOperateModel_MembersInjector implements MembersInjector<ChatGroupMemberOperateModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChatGroupMemberOperateModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChatGroupMemberOperateModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChatGroupMemberOperateModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * A new value is requested from each provider on every call, so the objects are shared between
   * models only if the providers are scoped.
   */
  @Override
  public void injectMembers(ChatGroupMemberOperateModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The plain field write needs mGson to be package-visible and this class to sit in the model's
   * package; a private field would make it fail to compile.
   */
  public static void injectMGson(
      ChatGroupMemberOperateModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ChatGroupMemberOperateModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
