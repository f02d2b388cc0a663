package com.app.lhcs.di.component;

import com.app.lhcs.di.module.FeedbackModule;
import com.app.lhcs.mvp.contract.FeedbackContract;
import com.app.lhcs.mvp.ui.activity.FeedbackActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The FeedbackActivity graph: its model and presenter, the view bound when the component is built, the
 * rest from the app component. DaggerXComponent is its hand-written implementation.
 */
@ActivityScope
@Component(modules = FeedbackModule.class, dependencies = AppComponent.class)
public interface FeedbackComponent {
    void inject(FeedbackActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        FeedbackComponent.Builder view(FeedbackContract.View view);

        FeedbackComponent.Builder appComponent(AppComponent appComponent);

        FeedbackComponent build();
    }
}
