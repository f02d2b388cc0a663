/*
 * Dagger component for MyReleaseDetailActivity: the builder takes the view and AppComponent, build
 * returns the component, and inject fills the activity's injected fields.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.MyReleaseDetailModule;
import com.app.lhcs.mvp.contract.MyReleaseDetailContract;
import com.app.lhcs.mvp.ui.activity.MyReleaseDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects MyReleaseDetailActivity. Built by hand as DaggerXComponent (no annotation processor runs).
 */
@ActivityScope
@Component(modules = MyReleaseDetailModule.class, dependencies = AppComponent.class)
public interface MyReleaseDetailComponent {
    void inject(MyReleaseDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MyReleaseDetailComponent.Builder view(MyReleaseDetailContract.View view);

        MyReleaseDetailComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Needs both view and appComponent set first; scoped objects created by the result live as
         * long as that component instance.
         */
        MyReleaseDetailComponent build();
    }
}
