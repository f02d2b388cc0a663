/*
 * Dagger members injector that fills a BaseMyactivity's mPresenter field from a presenter
 * provider. create builds the injector, and injectMembers gets one presenter per call and passes
 * it to injectMPresenter.
 */
package com.app.lhcs.app;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class BaseMyactivity_MembersInjector<P extends IPresenter> implements MembersInjector<BaseMyactivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseMyactivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseMyactivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseMyactivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseMyactivity<P> instance) {
    // Calls the provider on every injection.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends IPresenter> void injectMPresenter(BaseMyactivity<P> instance,
      P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
