/*
 * Activity-scoped Dagger graph built from AllCommentModule. Bindings marked @ActivityScope are
 * created once per built component instance.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.AllCommentModule;
import com.app.lhcs.mvp.contract.AllCommentContract;
import com.app.lhcs.mvp.ui.activity.AllCommentActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects the presenter of AllCommentActivity. The view comes from the builder; the rest from AppComponent.
 */
@ActivityScope
@Component(modules = AllCommentModule.class, dependencies = AppComponent.class)
public interface AllCommentComponent {
    void inject(AllCommentActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        AllCommentComponent.Builder view(AllCommentContract.View view);

        /**
         * Parent graph; only objects that AppComponent exposes through its own methods can be
         * injected here.
         */
        AllCommentComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Call this after view and appComponent.
         */
        AllCommentComponent build();
    }
}
