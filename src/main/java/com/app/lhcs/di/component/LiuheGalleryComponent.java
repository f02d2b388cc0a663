package com.app.lhcs.di.component;

import com.app.lhcs.di.module.LiuheGalleryModule;
import com.app.lhcs.mvp.contract.LiuheGalleryContract;
import com.app.lhcs.mvp.ui.activity.LiuheGalleryActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The LiuheGalleryActivity graph: its model and presenter, the view bound when the component is built, the
 * rest from the app component. DaggerLiuheGalleryComponent is its hand-written implementation.
 */
@ActivityScope
@Component(modules = LiuheGalleryModule.class, dependencies = AppComponent.class)
public interface LiuheGalleryComponent {
    void inject(LiuheGalleryActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        LiuheGalleryComponent.Builder view(LiuheGalleryContract.View view);

        LiuheGalleryComponent.Builder appComponent(AppComponent appComponent);

        LiuheGalleryComponent build();
    }
}
