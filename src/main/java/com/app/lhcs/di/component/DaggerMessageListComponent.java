/*
 * Supplies a MessageListActivity with its presenter. The builder collects the AppComponent and the
 * view, and build() refuses to continue if either is missing. The constructor sets up lazy
 * providers from the AppComponent through the model to the presenter. inject() pulls the
 * presenter, which builds the model on the first call, and stores it in the activity.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.MessageListContract;
import com.app.lhcs.mvp.model.MessageListModel;
import com.app.lhcs.mvp.presenter.MessageListPresenter;
import com.app.lhcs.mvp.ui.activity.MessageListActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * MessageListComponent as Dagger 2.16 would generate it: the model and the presenter are scoped
 * (one each per component), the view comes from the builder, the rest from the AppComponent.
 * No MessageListModel_Factory exists, so the model is built here from its constructor; its
 * package-private injected fields stay unset, as nothing reads them. No
 * MessageListPresenter_Factory exists, so the presenter is built here: constructor (model, view),
 * then its injected fields, as the factory would.
 */
public final class DaggerMessageListComponent implements MessageListComponent {
    /**
     * This is the message checkNotNull uses in its NullPointerException when an AppComponent
     * provision method returns null.
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    /**
     * The component keeps only this provider; the model provider stays reachable through the
     * presenter factory's closure.
     */
    private final Provider<MessageListPresenter> presenterProvider;

    private DaggerMessageListComponent(Builder builder) {
        // The lambdas hold this local rather than the builder, so calls on the AppComponent are
        // deferred until a lambda runs.
        final AppComponent app = builder.appComponent;
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        Provider<MessageListContract.Model> modelFactory = () -> new MessageListModel(repositoryManagerProvider.get());
        // DoubleCheck returns the first model it builds on every later get(), which gives one
        // model per component.
        Provider<MessageListContract.Model> modelProvider = DoubleCheck.provider(modelFactory);
        // The view is wrapped as-is and handed back unchanged on each get().
        Provider<MessageListContract.View> viewProvider = InstanceFactory.create(builder.view);
        Provider<MessageListPresenter> presenterFactory = () -> {
            // The model is fetched first; its own construction happens here on the first presenter
            // build.
            MessageListPresenter presenter = new MessageListPresenter(modelProvider.get(), viewProvider.get());
            // These are plain field writes after construction, so the presenter's constructor
            // cannot rely on them.
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        // The presenter is memoised the same way, so repeated get() calls return a single
        // presenter.
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    public static MessageListComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MessageListActivity activity) {
        // The presenter is built on the first call, and a second inject() hands over the same
        // instance instead of a fresh one.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements MessageListComponent.Builder {
        private AppComponent appComponent;
        private MessageListContract.View view;

        @Override
        public Builder view(MessageListContract.View view) {
            // A null argument fails immediately with a NullPointerException.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public MessageListComponent build() {
            // If either setter was never called, build() throws an IllegalStateException naming
            // that type.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(MessageListContract.View.class.getCanonicalName() + " must be set");
            }
            // Every build() creates an independent component, so a new model and a new presenter
            // are produced.
            return new DaggerMessageListComponent(this);
        }
    }
}
