package com.app.lhcs.di.component;

import com.app.lhcs.di.module.LiuheGalleryDetailModule;
import com.app.lhcs.mvp.contract.LiuheGalleryDetailContract;
import com.app.lhcs.mvp.ui.activity.LiuheGalleryDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The LiuheGalleryDetailActivity graph: its model and presenter, the view bound when the component is built, the
 * rest from the app component. DaggerLiuheGalleryDetailComponent is its hand-written implementation.
 */
@ActivityScope
@Component(modules = LiuheGalleryDetailModule.class, dependencies = AppComponent.class)
public interface LiuheGalleryDetailComponent {
    void inject(LiuheGalleryDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        LiuheGalleryDetailComponent.Builder view(LiuheGalleryDetailContract.View view);

        LiuheGalleryDetailComponent.Builder appComponent(AppComponent appComponent);

        LiuheGalleryDetailComponent build();
    }
}
