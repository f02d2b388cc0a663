/*
 * Assembles UserHomeLiuheFormulaFragment's dependencies from three sources:
 * UserHomeLiuheFormulaModule's bindings, the view given to the builder, and what AppComponent
 * exposes.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.UserHomeLiuheFormulaModule;
import com.app.lhcs.mvp.contract.UserHomeLiuheFormulaContract;
import com.app.lhcs.mvp.ui.fragment.UserHomeLiuheFormulaFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects UserHomeLiuheFormulaFragment. Built by hand as DaggerXComponent (no annotation processor runs).
 */
@FragmentScope
@Component(modules = UserHomeLiuheFormulaModule.class, dependencies = AppComponent.class)
public interface UserHomeLiuheFormulaComponent {
    void inject(UserHomeLiuheFormulaFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        UserHomeLiuheFormulaComponent.Builder view(UserHomeLiuheFormulaContract.View view);

        UserHomeLiuheFormulaComponent.Builder appComponent(AppComponent appComponent);

        UserHomeLiuheFormulaComponent build();
    }
}
