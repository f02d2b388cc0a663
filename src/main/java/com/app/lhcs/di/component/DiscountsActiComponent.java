package com.app.lhcs.di.component;

import com.app.lhcs.di.module.DiscountsActiModule;
import com.app.lhcs.mvp.contract.DiscountsActiContract;
import com.app.lhcs.mvp.ui.fragment.DiscountsActiFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The graph of the promotions list: its model and presenter, the view bound when the component is built, the
 * rest from the app component. DaggerDiscountsActiComponent is its hand-written implementation.
 */
@FragmentScope
@Component(modules = DiscountsActiModule.class, dependencies = AppComponent.class)
public interface DiscountsActiComponent {
    void inject(DiscountsActiFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        DiscountsActiComponent.Builder view(DiscountsActiContract.View view);

        DiscountsActiComponent.Builder appComponent(AppComponent appComponent);

        DiscountsActiComponent build();
    }
}
