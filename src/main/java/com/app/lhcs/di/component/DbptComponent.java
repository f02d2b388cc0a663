package com.app.lhcs.di.component;

import com.app.lhcs.di.module.DbptModule;
import com.app.lhcs.mvp.contract.GPCContract;
import com.app.lhcs.mvp.ui.fragment.DbptFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The graph of the guarantee-platform list of the treasure-hunt tab (GPC's contract, model and presenter): its model and presenter, the view bound when the component is built, the
 * rest from the app component. DaggerDbptComponent is its hand-written implementation.
 */
@FragmentScope
@Component(modules = DbptModule.class, dependencies = AppComponent.class)
public interface DbptComponent {
    void inject(DbptFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        DbptComponent.Builder view(GPCContract.View view);

        DbptComponent.Builder appComponent(AppComponent appComponent);

        DbptComponent build();
    }
}
