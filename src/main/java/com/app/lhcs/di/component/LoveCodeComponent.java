package com.app.lhcs.di.component;

import com.app.lhcs.di.module.LoveCodeModule;
import com.app.lhcs.mvp.contract.LoveCodeContract;
import com.app.lhcs.mvp.ui.activity.LoveCodeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects LoveCodeActivity's presenter. The view comes from the builder, the app-wide objects from
 * AppComponent; DaggerLoveCodeComponent is the hand-written implementation.
 */
@ActivityScope
@Component(modules = LoveCodeModule.class, dependencies = AppComponent.class)
public interface LoveCodeComponent {
    void inject(LoveCodeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        LoveCodeComponent.Builder view(LoveCodeContract.View view);

        LoveCodeComponent.Builder appComponent(AppComponent appComponent);

        LoveCodeComponent build();
    }
}
