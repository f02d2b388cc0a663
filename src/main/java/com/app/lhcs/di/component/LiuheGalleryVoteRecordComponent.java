package com.app.lhcs.di.component;

import com.app.lhcs.di.module.LiuheGalleryVoteRecordModule;
import com.app.lhcs.mvp.contract.LiuheGalleryVoteRecordContract;
import com.app.lhcs.mvp.ui.activity.LiuheGalleryVoteRecordActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The LiuheGalleryVoteRecordActivity graph: its model and presenter, the view bound when the component is built, the
 * rest from the app component. DaggerLiuheGalleryVoteRecordComponent is its hand-written implementation.
 */
@ActivityScope
@Component(modules = LiuheGalleryVoteRecordModule.class, dependencies = AppComponent.class)
public interface LiuheGalleryVoteRecordComponent {
    void inject(LiuheGalleryVoteRecordActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        LiuheGalleryVoteRecordComponent.Builder view(LiuheGalleryVoteRecordContract.View view);

        LiuheGalleryVoteRecordComponent.Builder appComponent(AppComponent appComponent);

        LiuheGalleryVoteRecordComponent build();
    }
}
