/*
 * Graph for SubOnlineRechargeFragment under FragmentScope: SubOnlineRechargeModule bindings, the
 * builder's view and the objects AppComponent exports. Scoped bindings are shared within one
 * component instance.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.SubOnlineRechargeModule;
import com.app.lhcs.mvp.contract.SubOnlineRechargeContract;
import com.app.lhcs.mvp.ui.fragment.SubOnlineRechargeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects SubOnlineRechargeFragment. Built by hand as DaggerSubOnlineRechargeComponent (no annotation processor runs).
 */
@FragmentScope
@Component(modules = SubOnlineRechargeModule.class, dependencies = AppComponent.class)
public interface SubOnlineRechargeComponent {
    void inject(SubOnlineRechargeFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Any binding that asks for SubOnlineRechargeContract.View receives this instance.
         */
        @BindsInstance
        SubOnlineRechargeComponent.Builder view(SubOnlineRechargeContract.View view);

        /**
         * Required; only AppComponent's provision methods are visible.
         */
        SubOnlineRechargeComponent.Builder appComponent(AppComponent appComponent);

        SubOnlineRechargeComponent build();
    }
}
