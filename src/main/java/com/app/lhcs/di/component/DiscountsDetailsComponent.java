package com.app.lhcs.di.component;

import com.app.lhcs.di.module.DiscountsDetailsModule;
import com.app.lhcs.mvp.contract.DiscountsDetailsContract;
import com.app.lhcs.mvp.ui.activity.DiscountsDetailsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The graph of a promotion's or guide's detail page: its model and presenter, the view bound when the component is built, the
 * rest from the app component. DaggerDiscountsDetailsComponent is its hand-written implementation.
 */
@ActivityScope
@Component(modules = DiscountsDetailsModule.class, dependencies = AppComponent.class)
public interface DiscountsDetailsComponent {
    void inject(DiscountsDetailsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        DiscountsDetailsComponent.Builder view(DiscountsDetailsContract.View view);

        DiscountsDetailsComponent.Builder appComponent(AppComponent appComponent);

        DiscountsDetailsComponent build();
    }
}
