/*
 * Dagger graph for publishing a comment. Bindings marked with ActivityScope live as long as one
 * component instance, so each new build() gives fresh ones.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.PublishCommentModule;
import com.app.lhcs.mvp.contract.PublishCommentContract;
import com.app.lhcs.mvp.ui.activity.PublishCommentActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects the presenter of PublishCommentActivity. The view comes from the builder; the rest from AppComponent.
 */
@ActivityScope
@Component(modules = PublishCommentModule.class, dependencies = AppComponent.class)
public interface PublishCommentComponent {
    void inject(PublishCommentActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The instance passed here satisfies every request for PublishCommentContract.View in this
         * graph.
         */
        @BindsInstance
        PublishCommentComponent.Builder view(PublishCommentContract.View view);

        PublishCommentComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Both setters are expected to be called before this.
         */
        PublishCommentComponent build();
    }
}
