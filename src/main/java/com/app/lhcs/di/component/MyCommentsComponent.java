/*
 * Dagger component for MyCommentsActivity, whose view is typed by CommonCommentsContract rather
 * than a MyComments contract; the builder takes that view and AppComponent, then inject fills the
 * activity.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.MyCommentsModule;
import com.app.lhcs.mvp.contract.CommonCommentsContract;
import com.app.lhcs.mvp.ui.activity.MyCommentsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects MyCommentsActivity. Built by hand as DaggerXComponent (no annotation processor runs).
 */
@ActivityScope
@Component(modules = MyCommentsModule.class, dependencies = AppComponent.class)
public interface MyCommentsComponent {
    void inject(MyCommentsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Anything in this graph asking for CommonCommentsContract.View receives the instance
         * passed here.
         */
        @BindsInstance
        MyCommentsComponent.Builder view(CommonCommentsContract.View view);

        MyCommentsComponent.Builder appComponent(AppComponent appComponent);

        MyCommentsComponent build();
    }
}
