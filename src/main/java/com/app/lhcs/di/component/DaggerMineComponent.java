package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.MineContract;
import com.app.lhcs.mvp.model.MineModel;
import com.app.lhcs.mvp.presenter.MinePresenter;
import com.app.lhcs.mvp.ui.fragment.MineFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * MineComponent as Dagger 2.16 would generate it: the model and the presenter are scoped (one each
 * per component), the view comes from the builder, the rest from the AppComponent.
 * No MineModel_Factory exists, so the model is built here from its constructor; its package-private
 * injected fields stay unset, as nothing reads them. No MinePresenter_Factory exists, so the
 * presenter is built here: constructor (model, view), then its injected fields, as the factory
 * would.
 */
public final class DaggerMineComponent implements MineComponent {
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    private final Provider<MinePresenter> presenterProvider;

    private DaggerMineComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        Provider<MineContract.Model> modelFactory = () -> new MineModel(repositoryManagerProvider.get());
        Provider<MineContract.Model> modelProvider = DoubleCheck.provider(modelFactory);
        Provider<MineContract.View> viewProvider = InstanceFactory.create(builder.view);
        Provider<MinePresenter> presenterFactory = () -> {
            MinePresenter presenter = new MinePresenter(modelProvider.get(), viewProvider.get());
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    public static MineComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MineFragment fragment) {
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    private static final class Builder implements MineComponent.Builder {
        private AppComponent appComponent;
        private MineContract.View view;

        @Override
        public Builder view(MineContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public MineComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(MineContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerMineComponent(this);
        }
    }
}
