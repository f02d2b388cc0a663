/*
 * Wires a CommonCommentsPresenter for MyCommentsActivity from AppComponent services and a
 * caller-supplied CommonCommentsContract.View. build() insists that both inputs are set. The
 * constructor chains lazy providers, so nothing is created until inject first asks for the
 * presenter. That first request creates the model, then the presenter, then fills the presenter's
 * fields. Later injects through the same component reuse both objects.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.CommonCommentsContract;
import com.app.lhcs.mvp.model.CommonCommentsModel;
import com.app.lhcs.mvp.presenter.CommonCommentsPresenter;
import com.app.lhcs.mvp.ui.activity.MyCommentsActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * MyCommentsComponent as Dagger 2.16 would generate it: the model and the presenter are scoped (one
 * each per component), the view comes from the builder, the rest from the AppComponent.
 * No CommonCommentsModel_Factory exists, so the model is built here from its constructor; its
 * package-private injected fields stay unset, as nothing reads them. No
 * CommonCommentsPresenter_Factory exists, so the presenter is built here: constructor (model,
 * view), then its injected fields, as the factory would.
 */
public final class DaggerMyCommentsComponent implements MyCommentsComponent {
    /**
     * Text of the NullPointerException that is raised when an AppComponent accessor returns null;
     * it is thrown from inside a provider's get(), so during inject rather than build().
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    /**
     * Holds the cached presenter once the first get() succeeds; no other field keeps state.
     */
    private final Provider<CommonCommentsPresenter> presenterProvider;

    private DaggerMyCommentsComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        // Neither lambda caches; each get() calls the AppComponent again.
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        // A new model on every call; it is only reached through the DoubleCheck wrapper on the
        // next line, so after a successful first get() the repository manager is not asked for
        // again.
        Provider<CommonCommentsContract.Model> modelFactory = () -> new CommonCommentsModel(repositoryManagerProvider.get());
        Provider<CommonCommentsContract.Model> modelProvider = DoubleCheck.provider(modelFactory);
        // Returns the exact view passed to the builder, which has already been checked for null.
        Provider<CommonCommentsContract.View> viewProvider = InstanceFactory.create(builder.view);
        // Assembled only when the presenter cache is empty. If an accessor returns null midway,
        // nothing is cached, the model stays cached, and the next inject tries again with a new
        // presenter.
        Provider<CommonCommentsPresenter> presenterFactory = () -> {
            // modelProvider.get() runs here, so the model is created lazily together with the
            // first presenter, never earlier.
            CommonCommentsPresenter presenter = new CommonCommentsPresenter(modelProvider.get(), viewProvider.get());
            // These assignments come after the constructor, so the constructor cannot rely on
            // these four fields.
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    public static MyCommentsComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MyCommentsActivity activity) {
        // Every call passes the same presenter instance; the first call also creates it.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    /**
     * Collects the two inputs; each build() yields a separate component with its own model and
     * presenter, all sharing this view.
     */
    private static final class Builder implements MyCommentsComponent.Builder {
        private AppComponent appComponent;
        private CommonCommentsContract.View view;

        @Override
        public Builder view(CommonCommentsContract.View view) {
            // Null is rejected here with a NullPointerException, so the checks in build() only
            // detect a setter that was never called.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public MyCommentsComponent build() {
            // The order of the checks decides which missing input is reported when both are
            // absent: appComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(CommonCommentsContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerMyCommentsComponent(this);
        }
    }
}
