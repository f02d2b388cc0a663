/*
 * Dagger component for MonthlyStatActivity under ActivityScope: the view plus AppComponent go into
 * the builder, build returns the component, and inject populates the activity.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.MonthlyStatModule;
import com.app.lhcs.mvp.contract.MonthlyStatContract;
import com.app.lhcs.mvp.ui.activity.MonthlyStatActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects MonthlyStatActivity. Built by hand as DaggerMonthlyStatComponent (no annotation processor runs).
 */
@ActivityScope
@Component(modules = MonthlyStatModule.class, dependencies = AppComponent.class)
public interface MonthlyStatComponent {
    /**
     * ActivityScope bindings live as long as this component, so scoped objects are shared only by
     * what this one component injects.
     */
    void inject(MonthlyStatActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MonthlyStatComponent.Builder view(MonthlyStatContract.View view);

        MonthlyStatComponent.Builder appComponent(AppComponent appComponent);

        MonthlyStatComponent build();
    }
}
