/*
 * Supplies the presenter to AgentAgentDetailsActivity. injectMembers takes one instance from the
 * provider and stores it through BaseActivity_MembersInjector.injectMPresenter, so each injection
 * asks the provider again and the provider's scope decides whether the presenter is shared.
 */
package com.app.lhcs.mvp.ui.activity;

import com.app.lhcs.mvp.presenter.AgentAgentDetailsPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AgentAgentDetailsActivity_MembersInjector implements MembersInjector<AgentAgentDetailsActivity> {
  private final Provider<AgentAgentDetailsPresenter> mPresenterProvider;

  public AgentAgentDetailsActivity_MembersInjector(
      Provider<AgentAgentDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AgentAgentDetailsActivity> create(
      Provider<AgentAgentDetailsPresenter> mPresenterProvider) {
    return new AgentAgentDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AgentAgentDetailsActivity instance) {
    // The provider's get() runs here, at injection time, not when the injector is created.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
