/*
 * Connects a ChatSearchMemberActivity to its presenter. The Builder gathers the AppComponent and
 * the view, and the constructor links lazy providers. The first inject creates the model from the
 * repository manager, Gson and Application, builds the presenter from the model and the view, and
 * hands it with four AppComponent values to FieldInjector.injectMembers. The resulting presenter
 * and model are reused by later injects on the same component.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.ChatSearchMemberActivityContract;
import com.app.lhcs.mvp.model.ChatSearchMemberActivityModel_Factory;
import com.app.lhcs.mvp.presenter.ChatSearchMemberActivityPresenter;
import com.app.lhcs.mvp.ui.activity.ChatSearchMemberActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * ChatSearchMemberActivityComponent as Dagger 2.16 would generate it: the model and the presenter
 * are scoped (one each per component), the view comes from the builder, the rest from the
 * AppComponent.
 * No ChatSearchMemberActivityPresenter_Factory or _MembersInjector exists, so the presenter is
 * built here: constructor (model, view), then FieldInjector sets its package-private injected
 * fields, as the factory would.
 */
public final class DaggerChatSearchMemberActivityComponent implements ChatSearchMemberActivityComponent {
    /**
     * Message for the NullPointerException raised when an AppComponent getter returns null,
     * checked when the presenter is first built.
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    private final Provider<ChatSearchMemberActivityPresenter> presenterProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerChatSearchMemberActivityComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        // These lambdas call the AppComponent only when get runs, and they cache nothing.
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        // The raw cast stores the model factory's provider as a Provider of the contract's Model
        // type. DoubleCheck keeps the first model.
        Provider<ChatSearchMemberActivityContract.Model> modelProvider = (Provider) DoubleCheck.provider(
                ChatSearchMemberActivityModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        Provider<ChatSearchMemberActivityContract.View> viewProvider = InstanceFactory.create(builder.view);
        // Java evaluates these arguments left to right, so the presenter, and with it the model,
        // is constructed before the error handler, application, image loader and app manager are
        // fetched. Whatever injectMembers returns is the presenter DoubleCheck keeps.
        Provider<ChatSearchMemberActivityPresenter> presenterFactory = () -> FieldInjector.injectMembers(
                new ChatSearchMemberActivityPresenter(modelProvider.get(), viewProvider.get()),
                Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL),
                applicationProvider.get(),
                Preconditions.checkNotNull(app.imageLoader(), NOT_NULL),
                Preconditions.checkNotNull(app.appManager(), NOT_NULL));
        // Memoized once per component. For example, two inject calls receive the same presenter,
        // built around the builder's view.
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    public static ChatSearchMemberActivityComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ChatSearchMemberActivity activity) {
        // The activity only receives the presenter. No other field of it is set here.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    /**
     * Holds the two inputs until build(). Setters reject null at once and may be called again,
     * with the last value winning.
     */
    private static final class Builder implements ChatSearchMemberActivityComponent.Builder {
        private AppComponent appComponent;
        private ChatSearchMemberActivityContract.View view;

        @Override
        public Builder view(ChatSearchMemberActivityContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ChatSearchMemberActivityComponent build() {
            // build() with either input unset fails with an IllegalStateException naming that
            // type, checking AppComponent first.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(ChatSearchMemberActivityContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerChatSearchMemberActivityComponent(this);
        }
    }
}
