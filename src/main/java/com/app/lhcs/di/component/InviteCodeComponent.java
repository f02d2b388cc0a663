package com.app.lhcs.di.component;

import com.app.lhcs.di.module.InviteCodeModule;
import com.app.lhcs.mvp.contract.InviteCodeContract;
import com.app.lhcs.mvp.ui.activity.InviteCodeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The graph of the user's invite code: its model and presenter, the view bound when the component is built, the
 * rest from the app component. DaggerInviteCodeComponent is its hand-written implementation.
 */
@ActivityScope
@Component(modules = InviteCodeModule.class, dependencies = AppComponent.class)
public interface InviteCodeComponent {
    void inject(InviteCodeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        InviteCodeComponent.Builder view(InviteCodeContract.View view);

        InviteCodeComponent.Builder appComponent(AppComponent appComponent);

        InviteCodeComponent build();
    }
}
