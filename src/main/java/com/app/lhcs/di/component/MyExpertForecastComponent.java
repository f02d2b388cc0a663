package com.app.lhcs.di.component;

import com.app.lhcs.di.module.MyExpertForecastModule;
import com.app.lhcs.mvp.contract.MyExpertForecastContract;
import com.app.lhcs.mvp.ui.activity.MyExpertForecastActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The MyExpertForecastActivity graph: its model and presenter, the view bound when the component
 * is built, the rest
 * from the app component. DaggerMyExpertForecastComponent is its hand-written implementation.
 */
@ActivityScope
@Component(modules = MyExpertForecastModule.class, dependencies = AppComponent.class)
public interface MyExpertForecastComponent {
    void inject(MyExpertForecastActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MyExpertForecastComponent.Builder view(MyExpertForecastContract.View view);

        MyExpertForecastComponent.Builder appComponent(AppComponent appComponent);

        MyExpertForecastComponent build();
    }
}
