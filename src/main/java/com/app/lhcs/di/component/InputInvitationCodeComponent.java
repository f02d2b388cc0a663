package com.app.lhcs.di.component;

import com.app.lhcs.di.module.InputInvitationCodeModule;
import com.app.lhcs.mvp.contract.InputInvitationCodeContract;
import com.app.lhcs.mvp.ui.activity.InputInvitationCodeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The graph of entering an inviter's code: its model and presenter, the view bound when the component is built, the
 * rest from the app component. DaggerInputInvitationCodeComponent is its hand-written implementation.
 */
@ActivityScope
@Component(modules = InputInvitationCodeModule.class, dependencies = AppComponent.class)
public interface InputInvitationCodeComponent {
    void inject(InputInvitationCodeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        InputInvitationCodeComponent.Builder view(InputInvitationCodeContract.View view);

        InputInvitationCodeComponent.Builder appComponent(AppComponent appComponent);

        InputInvitationCodeComponent build();
    }
}
