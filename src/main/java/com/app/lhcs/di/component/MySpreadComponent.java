package com.app.lhcs.di.component;

import com.app.lhcs.di.module.MySpreadModule;
import com.app.lhcs.mvp.contract.SpreadHistoryContract;
import com.app.lhcs.mvp.ui.activity.MySpreadActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The graph of the user's promotion records (SpreadHistory's contract, model and presenter): its model and presenter, the view bound when the component is built, the
 * rest from the app component. DaggerMySpreadComponent is its hand-written implementation.
 */
@ActivityScope
@Component(modules = MySpreadModule.class, dependencies = AppComponent.class)
public interface MySpreadComponent {
    void inject(MySpreadActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MySpreadComponent.Builder view(SpreadHistoryContract.View view);

        MySpreadComponent.Builder appComponent(AppComponent appComponent);

        MySpreadComponent build();
    }
}
