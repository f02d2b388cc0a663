/*
 * Creates, for CommonReleaseFragment, one model and one presenter per component and injects the
 * presenter. build() checks that the AppComponent and view were given, the constructor chains
 * providers without creating anything, and the first inject call runs the chain: repository
 * manager into the model, model and view into the presenter, then the presenter's fields from the
 * AppComponent.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.CommonReleaseContract;
import com.app.lhcs.mvp.model.CommonReleaseModel;
import com.app.lhcs.mvp.presenter.CommonReleasePresenter;
import com.app.lhcs.mvp.ui.fragment.CommonReleaseFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * CommonReleaseComponent as Dagger 2.16 would generate it: the model and the presenter are scoped
 * (one each per component), the view comes from the builder, the rest from the AppComponent.
 * No CommonReleaseModel_Factory exists, so the model is built here from its constructor; its
 * package-private injected fields stay unset, as nothing reads them. No
 * CommonReleasePresenter_Factory exists, so the presenter is built here: constructor (model, view),
 * then its injected fields, as the factory would.
 */
public final class DaggerCommonReleaseComponent implements CommonReleaseComponent {
    /**
     * Shared error text for each null check on an AppComponent result.
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    private final Provider<CommonReleasePresenter> presenterProvider;

    /**
     * Lazy wiring only; the first presenterProvider.get() in inject does all the building.
     */
    private DaggerCommonReleaseComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        // Read only when the presenter is built, and asked of the AppComponent anew each time.
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        // Looks up the repository manager from the AppComponent when it runs, which DoubleCheck
        // limits to once.
        Provider<CommonReleaseContract.Model> modelFactory = () -> new CommonReleaseModel(repositoryManagerProvider.get());
        Provider<CommonReleaseContract.Model> modelProvider = DoubleCheck.provider(modelFactory);
        // Hands out the builder's view unchanged.
        Provider<CommonReleaseContract.View> viewProvider = InstanceFactory.create(builder.view);
        Provider<CommonReleasePresenter> presenterFactory = () -> {
            // Model before fields: the presenter's constructor receives model and view, and sees
            // the later-assigned fields as null.
            CommonReleasePresenter presenter = new CommonReleasePresenter(modelProvider.get(), viewProvider.get());
            // A null handler fails the whole presenter build with a NullPointerException from
            // inject.
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        // Memoized, so each inject on this component gets the same presenter.
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    /**
     * Each call starts a new, empty builder; each built component owns its own model and
     * presenter.
     */
    public static CommonReleaseComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(CommonReleaseFragment fragment) {
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    private static final class Builder implements CommonReleaseComponent.Builder {
        private AppComponent appComponent;
        private CommonReleaseContract.View view;

        @Override
        public Builder view(CommonReleaseContract.View view) {
            // Rejects null immediately, so build() only needs to catch the never-set case.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public CommonReleaseComponent build() {
            // appComponent is checked before view, so it is the one reported when both are
            // missing.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(CommonReleaseContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerCommonReleaseComponent(this);
        }
    }
}
