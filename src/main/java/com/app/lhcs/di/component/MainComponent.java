/*
 * Dagger component interface for MainActivity: the builder takes the view and AppComponent, then
 * inject fills the activity's injected fields from MainModule and AppComponent.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.MainModule;
import com.app.lhcs.mvp.contract.MainContract;
import com.app.lhcs.mvp.ui.activity.MainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects the presenter of MainActivity. The view comes from the builder; the rest from AppComponent.
 */
@ActivityScope
@Component(modules = MainModule.class, dependencies = AppComponent.class)
public interface MainComponent {
    void inject(MainActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here becomes the MainContract.View binding, so any provider in this
         * graph that needs the view receives this instance.
         */
        @BindsInstance
        MainComponent.Builder view(MainContract.View view);

        MainComponent.Builder appComponent(AppComponent appComponent);

        MainComponent build();
    }
}
