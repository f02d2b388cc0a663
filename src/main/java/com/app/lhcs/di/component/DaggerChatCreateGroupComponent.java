/*
 * Wires a ChatCreateGroupActivity to its presenter. The Builder gathers the AppComponent and the
 * view, build() checks both, and the constructor links providers. Nothing is created until the
 * first inject. That call builds the model from the repository manager, Gson and Application,
 * passes it with the view to the presenter's constructor, then sets four presenter fields from the
 * AppComponent. The model and presenter then live as long as this component.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.ChatCreateGroupContract;
import com.app.lhcs.mvp.model.ChatCreateGroupModel_Factory;
import com.app.lhcs.mvp.presenter.ChatCreateGroupPresenter;
import com.app.lhcs.mvp.ui.activity.ChatCreateGroupActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * ChatCreateGroupComponent as Dagger 2.16 would generate it: the model and the presenter are scoped (one
 * each per component), the view comes from the builder, the rest from the AppComponent.
 * No ChatCreateGroupPresenter_Factory exists, so the presenter is built here: constructor (model, view),
 * then its injected fields, as the factory would.
 */
public final class DaggerChatCreateGroupComponent implements ChatCreateGroupComponent {
    /**
     * Detail text for the NullPointerException raised if an AppComponent getter returns null
     * during the first inject.
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    private final Provider<ChatCreateGroupPresenter> presenterProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerChatCreateGroupComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        // The AppComponent is read through lambdas, so a getter is called only when a provider's
        // get runs, never during construction.
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        // The raw cast stores the factory's provider under the contract's Model type. DoubleCheck
        // keeps the first model it makes.
        Provider<ChatCreateGroupContract.Model> modelProvider = (Provider) DoubleCheck.provider(
                ChatCreateGroupModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        Provider<ChatCreateGroupContract.View> viewProvider = InstanceFactory.create(builder.view);
        Provider<ChatCreateGroupPresenter> presenterFactory = () -> {
            // Fields are set only after the constructor returns, so the constructor cannot use
            // them. mApplication comes through the same provider the model factory was given.
            ChatCreateGroupPresenter presenter = new ChatCreateGroupPresenter(modelProvider.get(), viewProvider.get());
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        // Memoized: a second inject on this component returns the same presenter, while each new
        // build() makes its own.
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    public static ChatCreateGroupComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ChatCreateGroupActivity activity) {
        // The presenter passed in stays bound to the builder's view, whichever activity is given
        // here.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements ChatCreateGroupComponent.Builder {
        private AppComponent appComponent;
        private ChatCreateGroupContract.View view;

        @Override
        public Builder view(ChatCreateGroupContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ChatCreateGroupComponent build() {
            // appComponent is checked first, so with both inputs unset the exception names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(ChatCreateGroupContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerChatCreateGroupComponent(this);
        }
    }
}
