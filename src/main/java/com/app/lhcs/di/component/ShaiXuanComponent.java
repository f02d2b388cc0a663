/*
 * Graph for ShaiXuanActivity under ActivityScope, combining ShaiXuanModule with AppComponent.
 * Scoped bindings last as long as the built instance.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.ShaiXuanModule;
import com.app.lhcs.mvp.contract.ShaiXuanContract;
import com.app.lhcs.mvp.ui.activity.ShaiXuanActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects the presenter of ShaiXuanActivity. The view comes from the builder; the rest from AppComponent.
 */
@ActivityScope
@Component(modules = ShaiXuanModule.class, dependencies = AppComponent.class)
public interface ShaiXuanComponent {
    void inject(ShaiXuanActivity activity);

    /**
     * Both setters are expected to be called before build().
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        ShaiXuanComponent.Builder view(ShaiXuanContract.View view);

        /**
         * App-wide objects come only through AppComponent's provision methods.
         */
        ShaiXuanComponent.Builder appComponent(AppComponent appComponent);

        ShaiXuanComponent build();
    }
}
