/*
 * Wires a ChatActivity to a ChatPresenter. The Builder collects the AppComponent and the view, and
 * the constructor links providers without creating anything. On the first inject,
 * ChatPresenter_Factory is handed the memoized model (built from the repository manager, Gson and
 * Application), the view, and four more AppComponent values. Later inject calls on this component
 * reuse that presenter and model.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.ChatContract;
import com.app.lhcs.mvp.model.ChatModel_Factory;
import com.app.lhcs.mvp.presenter.ChatPresenter;
import com.app.lhcs.mvp.presenter.ChatPresenter_Factory;
import com.app.lhcs.mvp.ui.activity.ChatActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ChatComponent as Dagger 2.16 would generate it: the model and the presenter are scoped (one each
 * per component), the view comes from the builder, the rest from the AppComponent.
 */
public final class DaggerChatComponent implements ChatComponent {
    /**
     * Message of the NullPointerException thrown when an AppComponent getter returns null. This
     * happens lazily, on the first inject.
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    private final Provider<ChatPresenter> presenterProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerChatComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        // These three providers feed only the presenter factory. Each get asks the AppComponent
        // again, so only the DoubleCheck wrappers keep results.
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NOT_NULL);
        // The raw cast holds the model factory's provider as a Provider of ChatContract.Model. Its
        // warnings are what the constructor's annotation suppresses.
        Provider<ChatContract.Model> modelProvider = (Provider) DoubleCheck.provider(
                ChatModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // builder.view is non-null here, because build() throws before reaching the constructor
        // otherwise.
        Provider<ChatContract.View> viewProvider = InstanceFactory.create(builder.view);
        // DoubleCheck keeps the first presenter. For example, three inject calls on one component
        // share one presenter, built around the builder's view.
        this.presenterProvider = DoubleCheck.provider(ChatPresenter_Factory.create(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    public static ChatComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ChatActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    /**
     * Setters may be called repeatedly, and the last value wins. Null is refused at once with a
     * NullPointerException, and build() rejects any input left unset with an IllegalStateException
     * naming its type.
     */
    private static final class Builder implements ChatComponent.Builder {
        private AppComponent appComponent;
        private ChatContract.View view;

        @Override
        public Builder view(ChatContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ChatComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(ChatContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerChatComponent(this);
        }
    }
}
