/*
 * Gives a YuEBaoActivity its presenter. Each injectMembers call takes a presenter from the
 * provider and stores it into mPresenter through the base activity's injector. create is a static
 * factory that only wraps the constructor.
 */
package com.app.lhcs.mvp.ui.activity;

import com.app.lhcs.mvp.presenter.YuEBaoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class YuEBaoActivity_MembersInjector implements MembersInjector<YuEBaoActivity> {
    private final Provider<YuEBaoPresenter> mPresenterProvider;

    
    public YuEBaoActivity_MembersInjector(Provider<YuEBaoPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }
    
    public static MembersInjector<YuEBaoActivity> create(Provider<YuEBaoPresenter> mPresenterProvider) {
        return new YuEBaoActivity_MembersInjector(mPresenterProvider);
    }


    
    @Override
    public void injectMembers(YuEBaoActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
