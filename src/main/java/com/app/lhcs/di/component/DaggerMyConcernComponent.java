package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.MyConcernContract;
import com.app.lhcs.mvp.model.MyConcernModel;
import com.app.lhcs.mvp.presenter.MyConcernPresenter;
import com.app.lhcs.mvp.ui.activity.MyConcernActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * MyConcernComponent as Dagger 2.16 would generate it: the model and the presenter are scoped (one
 * each per component), the view comes from the builder, the rest from the AppComponent.
 * No MyConcernModel_Factory exists, so the model is built here from its constructor; its
 * package-private injected fields stay unset, as nothing reads them. No MyConcernPresenter_Factory
 * exists, so the presenter is built here: constructor (model, view), then its injected fields, as
 * the factory would.
 */
public final class DaggerMyConcernComponent implements MyConcernComponent {
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    private final Provider<MyConcernPresenter> presenterProvider;

    private DaggerMyConcernComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        Provider<MyConcernContract.Model> modelFactory = () -> new MyConcernModel(repositoryManagerProvider.get());
        Provider<MyConcernContract.Model> modelProvider = DoubleCheck.provider(modelFactory);
        Provider<MyConcernContract.View> viewProvider = InstanceFactory.create(builder.view);
        Provider<MyConcernPresenter> presenterFactory = () -> {
            MyConcernPresenter presenter = new MyConcernPresenter(modelProvider.get(), viewProvider.get());
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    public static MyConcernComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MyConcernActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements MyConcernComponent.Builder {
        private AppComponent appComponent;
        private MyConcernContract.View view;

        @Override
        public Builder view(MyConcernContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public MyConcernComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(MyConcernContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerMyConcernComponent(this);
        }
    }
}
