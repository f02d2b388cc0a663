/*
 * Combines PublishModule with the AppComponent dependency into the graph that fills the @Inject
 * fields of the publish activity.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.PublishModule;
import com.app.lhcs.mvp.contract.PublishContract;
import com.app.lhcs.mvp.ui.activity.PublishActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects PublishActivity. Built by hand as DaggerXComponent (no annotation processor runs).
 */
@ActivityScope
@Component(modules = PublishModule.class, dependencies = AppComponent.class)
public interface PublishComponent {
    void inject(PublishActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view directly, so the module needs no provider method for it.
         */
        @BindsInstance
        PublishComponent.Builder view(PublishContract.View view);

        /**
         * Supplies app-wide objects through AppComponent's provision methods.
         */
        PublishComponent.Builder appComponent(AppComponent appComponent);

        PublishComponent build();
    }
}
