/*
 * Dagger graph for MyCollectionActivity: the builder gets the view and AppComponent, build creates
 * the component, and inject writes resolved objects into the activity.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.MyCollectionModule;
import com.app.lhcs.mvp.contract.MyCollectionContract;
import com.app.lhcs.mvp.ui.activity.MyCollectionActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects MyCollectionActivity. Built by hand as DaggerXComponent (no annotation processor runs).
 */
@ActivityScope
@Component(modules = MyCollectionModule.class, dependencies = AppComponent.class)
public interface MyCollectionComponent {
    /**
     * Call after build and before the activity reads its injected fields; calling it again injects
     * from the same component and its scoped objects.
     */
    void inject(MyCollectionActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MyCollectionComponent.Builder view(MyCollectionContract.View view);

        MyCollectionComponent.Builder appComponent(AppComponent appComponent);

        MyCollectionComponent build();
    }
}
