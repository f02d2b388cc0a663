package com.app.lhcs.di.component;

import com.app.lhcs.di.module.AcInviteFriendModule;
import com.app.lhcs.mvp.contract.AcInviteFriendContract;
import com.app.lhcs.mvp.ui.activity.AcInviteFriendActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The graph of the invite-friends activity: its model and presenter, the view bound when the component is built, the
 * rest from the app component. DaggerAcInviteFriendComponent is its hand-written implementation.
 */
@ActivityScope
@Component(modules = AcInviteFriendModule.class, dependencies = AppComponent.class)
public interface AcInviteFriendComponent {
    void inject(AcInviteFriendActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        AcInviteFriendComponent.Builder view(AcInviteFriendContract.View view);

        AcInviteFriendComponent.Builder appComponent(AppComponent appComponent);

        AcInviteFriendComponent build();
    }
}
