package com.app.lhcs.di.component;

import com.app.lhcs.di.module.MyExpertForecastSubModule;
import com.app.lhcs.mvp.contract.MyExpertForecastSubContract;
import com.app.lhcs.mvp.ui.fragment.MyExpertForecastSubFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The MyExpertForecastSubFragment graph: its model and presenter, the view bound when the
 * component is built, the rest
 * from the app component. DaggerMyExpertForecastSubComponent is its hand-written implementation.
 */
@FragmentScope
@Component(modules = MyExpertForecastSubModule.class, dependencies = AppComponent.class)
public interface MyExpertForecastSubComponent {
    void inject(MyExpertForecastSubFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MyExpertForecastSubComponent.Builder view(MyExpertForecastSubContract.View view);

        MyExpertForecastSubComponent.Builder appComponent(AppComponent appComponent);

        MyExpertForecastSubComponent build();
    }
}
