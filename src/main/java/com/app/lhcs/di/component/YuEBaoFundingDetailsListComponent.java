/*
 * Declares a fragment-scoped Dagger graph for YuEBaoFundingDetailsListFragment. The builder takes
 * the fragment's view and the AppComponent, and inject() then fills the fragment's fields.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.YuEBaoFundingDetailsListModule;
import com.app.lhcs.mvp.contract.YuEBaoFundingDetailsListContract;
import com.app.lhcs.mvp.ui.fragment.YuEBaoFundingDetailsListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects YuEBaoFundingDetailsListFragment. Built by hand as DaggerYuEBaoFundingDetailsListComponent (no annotation processor runs).
 */
@FragmentScope
@Component(modules = YuEBaoFundingDetailsListModule.class, dependencies = AppComponent.class)
public interface YuEBaoFundingDetailsListComponent {
    /**
     * Run after build() and before the fragment reads its injected fields.
     */
    void inject(YuEBaoFundingDetailsListFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        YuEBaoFundingDetailsListComponent.Builder view(YuEBaoFundingDetailsListContract.View view);

        YuEBaoFundingDetailsListComponent.Builder appComponent(AppComponent appComponent);

        YuEBaoFundingDetailsListComponent build();
    }
}
