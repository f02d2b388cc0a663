/*
 * Dagger graph for NoticeListActivity: the builder gets the view and AppComponent, build creates
 * the component, and inject populates the activity's injected fields.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.NoticeListModule;
import com.app.lhcs.mvp.contract.NoticeListContract;
import com.app.lhcs.mvp.ui.activity.NoticeListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects the presenter of NoticeListActivity. The view comes from the builder; the rest from AppComponent.
 */
@ActivityScope
@Component(modules = NoticeListModule.class, dependencies = AppComponent.class)
public interface NoticeListComponent {
    /**
     * Call after build; the activity's injected fields keep their Java defaults until this runs.
     */
    void inject(NoticeListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        NoticeListComponent.Builder view(NoticeListContract.View view);

        NoticeListComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Both the view and appComponent setters must run first.
         */
        NoticeListComponent build();
    }
}
