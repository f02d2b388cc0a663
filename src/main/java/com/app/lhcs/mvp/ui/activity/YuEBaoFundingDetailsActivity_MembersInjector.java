/*
 * Fills a YuEBaoFundingDetailsActivity's mPresenter. Each injectMembers call takes a presenter
 * from the provider and hands it to the base activity's injector. create only wraps the
 * constructor, which stores the provider unchanged.
 */
package com.app.lhcs.mvp.ui.activity;

import com.app.lhcs.mvp.presenter.YuEBaoFundingDetailsPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class YuEBaoFundingDetailsActivity_MembersInjector implements MembersInjector<YuEBaoFundingDetailsActivity> {
    private final Provider<YuEBaoFundingDetailsPresenter> mPresenterProvider;

    
    public YuEBaoFundingDetailsActivity_MembersInjector(Provider<YuEBaoFundingDetailsPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }
    
    public static MembersInjector<YuEBaoFundingDetailsActivity> create(Provider<YuEBaoFundingDetailsPresenter> mPresenterProvider) {
        return new YuEBaoFundingDetailsActivity_MembersInjector(mPresenterProvider);
    }


    
    @Override
    public void injectMembers(YuEBaoFundingDetailsActivity instance) {
        // The provider is queried here at injection time, not in the constructor, so a presenter
        // is obtained only when an activity is injected.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
