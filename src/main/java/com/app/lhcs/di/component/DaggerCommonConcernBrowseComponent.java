/*
 * Assembles the MVP objects behind CommonConcernBrowseFragment: the builder takes the AppComponent
 * and the view, the constructor links lazy providers, and inject creates the presenter, with its
 * model, on first use and passes it to the fragment. The model is made from the repository manager
 * alone, and both model and presenter are cached per component instance. AppComponent values are
 * looked up anew each time a provider is asked.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.CommonConcernBrowseContract;
import com.app.lhcs.mvp.model.CommonConcernBrowseModel;
import com.app.lhcs.mvp.presenter.CommonConcernBrowsePresenter;
import com.app.lhcs.mvp.ui.fragment.CommonConcernBrowseFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * CommonConcernBrowseComponent as Dagger 2.16 would generate it: the model and the presenter are
 * scoped (one each per component), the view comes from the builder, the rest from the AppComponent.
 * No CommonConcernBrowseModel_Factory exists, so the model is built here from its constructor; its
 * package-private injected fields stay unset, as nothing reads them. No
 * CommonConcernBrowsePresenter_Factory exists, so the presenter is built here: constructor (model,
 * view), then its injected fields, as the factory would.
 */
public final class DaggerCommonConcernBrowseComponent implements CommonConcernBrowseComponent {
    /**
     * Message for the NullPointerException raised by checkNotNull on a null AppComponent result.
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    private final Provider<CommonConcernBrowsePresenter> presenterProvider;

    /**
     * Builds nothing itself; each line wraps a provider that runs only when the presenter is first
     * needed.
     */
    private DaggerCommonConcernBrowseComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        // Calls the AppComponent on each get(), so a null here only shows up at inject time.
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        // Plain constructor call; this lambda runs at most once, because the next line wraps it in
        // DoubleCheck.
        Provider<CommonConcernBrowseContract.Model> modelFactory = () -> new CommonConcernBrowseModel(repositoryManagerProvider.get());
        Provider<CommonConcernBrowseContract.Model> modelProvider = DoubleCheck.provider(modelFactory);
        // Returns the same view object that was passed to the builder.
        Provider<CommonConcernBrowseContract.View> viewProvider = InstanceFactory.create(builder.view);
        Provider<CommonConcernBrowsePresenter> presenterFactory = () -> {
            // Fetching the model first means building the presenter also builds the model, once.
            CommonConcernBrowsePresenter presenter = new CommonConcernBrowsePresenter(modelProvider.get(), viewProvider.get());
            // Assigned after construction, so these fields are still null while the presenter's
            // constructor runs.
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        // One presenter per component: a second inject call on the same component reuses it.
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    public static CommonConcernBrowseComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(CommonConcernBrowseFragment fragment) {
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    private static final class Builder implements CommonConcernBrowseComponent.Builder {
        private AppComponent appComponent;
        private CommonConcernBrowseContract.View view;

        @Override
        public Builder view(CommonConcernBrowseContract.View view) {
            // Throws NullPointerException on null right away; calling again overwrites.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public CommonConcernBrowseComponent build() {
            // Missing inputs fail here with IllegalStateException naming the unset type.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(CommonConcernBrowseContract.View.class.getCanonicalName() + " must be set");
            }
            // The constructor reads the builder's fields once; later builder changes do not reach
            // this component.
            return new DaggerCommonConcernBrowseComponent(this);
        }
    }
}
