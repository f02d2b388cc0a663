/*
 * Supplies a ChatGroupListFragment with its presenter. The Builder gathers the AppComponent and
 * the view, and the constructor links lazy providers. The first inject builds the model from the
 * repository manager, Gson and Application, constructs the presenter from that model and the view,
 * fills four fields from the AppComponent, and stores the presenter in the fragment through
 * BaseFragment_MembersInjector. The model and presenter are then reused for every later inject on
 * this component.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.ChatGroupListContract;
import com.app.lhcs.mvp.model.ChatGroupListModel_Factory;
import com.app.lhcs.mvp.presenter.ChatGroupListPresenter;
import com.app.lhcs.mvp.ui.fragment.ChatGroupListFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * ChatGroupListComponent as Dagger 2.16 would generate it: the model and the presenter are scoped (one
 * each per component), the view comes from the builder, the rest from the AppComponent.
 * No ChatGroupListPresenter_Factory exists, so the presenter is built here: constructor (model, view),
 * then its injected fields, as the factory would.
 */
public final class DaggerChatGroupListComponent implements ChatGroupListComponent {
    /**
     * Text of the NullPointerException thrown when an AppComponent getter returns null, raised
     * lazily on the first inject.
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    private final Provider<ChatGroupListPresenter> presenterProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerChatGroupListComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        // These lambdas defer every AppComponent call until a get runs, and they keep nothing
        // between calls.
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        Provider<ChatGroupListContract.Model> modelProvider = (Provider) DoubleCheck.provider(
                ChatGroupListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The view was checked non-null in both the setter and build(), so this provider never
        // holds null.
        Provider<ChatGroupListContract.View> viewProvider = InstanceFactory.create(builder.view);
        Provider<ChatGroupListPresenter> presenterFactory = () -> {
            // The model is resolved first, then the view; the fields below are assigned only after
            // the constructor returns.
            ChatGroupListPresenter presenter = new ChatGroupListPresenter(modelProvider.get(), viewProvider.get());
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        // DoubleCheck makes presenterFactory run at most once per component. For example, a
        // fragment injected twice receives the same presenter both times.
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    public static ChatGroupListComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ChatGroupListFragment fragment) {
        // The fragment base class's injector is used here, not the activity one, because the
        // target is a fragment.
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    /**
     * Holds the inputs until build(). Each setter returns this for chaining, and a repeated call
     * replaces the earlier value.
     */
    private static final class Builder implements ChatGroupListComponent.Builder {
        private AppComponent appComponent;
        private ChatGroupListContract.View view;

        @Override
        public Builder view(ChatGroupListContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ChatGroupListComponent build() {
            // build() after only appComponent(...) fails here with an IllegalStateException naming
            // the view contract type.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(ChatGroupListContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerChatGroupListComponent(this);
        }
    }
}
