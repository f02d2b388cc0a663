/*
 * Declares the Dagger graph for YuEBaoFundingDetailsActivity, combining YuEBaoFundingDetailsModule
 * with the view and the AppComponent.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.YuEBaoFundingDetailsModule;
import com.app.lhcs.mvp.contract.YuEBaoFundingDetailsContract;
import com.app.lhcs.mvp.ui.activity.YuEBaoFundingDetailsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects YuEBaoFundingDetailsActivity. Built by hand as DaggerYuEBaoFundingDetailsComponent (no annotation processor runs).
 */
@ActivityScope
@Component(modules = YuEBaoFundingDetailsModule.class, dependencies = AppComponent.class)
public interface YuEBaoFundingDetailsComponent {
    void inject(YuEBaoFundingDetailsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        YuEBaoFundingDetailsComponent.Builder view(YuEBaoFundingDetailsContract.View view);

        /**
         * Needed before build(), since AppComponent is a declared dependency.
         */
        YuEBaoFundingDetailsComponent.Builder appComponent(AppComponent appComponent);

        YuEBaoFundingDetailsComponent build();
    }
}
