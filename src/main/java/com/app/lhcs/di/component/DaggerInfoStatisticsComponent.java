package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.InfoStatisticsContract;
import com.app.lhcs.mvp.model.InfoStatisticsModel;
import com.app.lhcs.mvp.presenter.InfoStatisticsPresent;
import com.app.lhcs.mvp.ui.activity.NativeStatisticalInformationActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * InfoStatisticsComponent as Dagger 2.16 would generate it: the model and the presenter are scoped
 * (one each per component), the view comes from the builder, the rest from the AppComponent.
 * No InfoStatisticsModel_Factory exists, so the model is built here from its constructor; its
 * package-private injected fields stay unset, as nothing reads them. No
 * InfoStatisticsPresent_Factory or _MembersInjector exists, so the presenter is built here:
 * constructor (model, view), then FieldInjector sets its package-private injected fields, as the
 * factory would.
 */
public final class DaggerInfoStatisticsComponent implements InfoStatisticsComponent {
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    private final Provider<InfoStatisticsPresent> presenterProvider;

    private DaggerInfoStatisticsComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        Provider<InfoStatisticsContract.Model> modelFactory = () -> new InfoStatisticsModel(repositoryManagerProvider.get());
        Provider<InfoStatisticsContract.Model> modelProvider = DoubleCheck.provider(modelFactory);
        Provider<InfoStatisticsContract.View> viewProvider = InstanceFactory.create(builder.view);
        Provider<InfoStatisticsPresent> presenterFactory = () -> FieldInjector.injectMembers(
                new InfoStatisticsPresent(modelProvider.get(), viewProvider.get()),
                Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL),
                applicationProvider.get(),
                Preconditions.checkNotNull(app.imageLoader(), NOT_NULL),
                Preconditions.checkNotNull(app.appManager(), NOT_NULL));
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    public static InfoStatisticsComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(NativeStatisticalInformationActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements InfoStatisticsComponent.Builder {
        private AppComponent appComponent;
        private InfoStatisticsContract.View view;

        @Override
        public Builder view(InfoStatisticsContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public InfoStatisticsComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(InfoStatisticsContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerInfoStatisticsComponent(this);
        }
    }
}
