package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.InputInvitationCodeContract;
import com.app.lhcs.mvp.model.InputInvitationCodeModel;
import com.app.lhcs.mvp.model.InputInvitationCodeModel_MembersInjector;
import com.app.lhcs.mvp.presenter.InputInvitationCodePresenter;
import com.app.lhcs.mvp.ui.activity.InputInvitationCodeActivity;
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
 * InputInvitationCodeComponent (entering an inviter's code) as Dagger 2.16 would generate it: the model and the presenter are
 * scoped (one each per component), the view comes from the builder, the rest from the
 * AppComponent.
 */
public final class DaggerInputInvitationCodeComponent implements InputInvitationCodeComponent {
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    private final Provider<InputInvitationCodePresenter> presenterProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerInputInvitationCodeComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        // InputInvitationCodeModel has no generated factory: construct it, then set its @Inject fields through its
        // generated injector, as the factory would.
        Provider<InputInvitationCodeContract.Model> modelProvider = DoubleCheck.provider((Provider<InputInvitationCodeContract.Model>) () -> {
            InputInvitationCodeModel model = new InputInvitationCodeModel(repositoryManagerProvider.get());
            InputInvitationCodeModel_MembersInjector.injectMGson(model, gsonProvider.get());
            InputInvitationCodeModel_MembersInjector.injectMApplication(model, applicationProvider.get());
            return model;
        });
        Provider<InputInvitationCodeContract.View> viewProvider = InstanceFactory.create(builder.view);
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NOT_NULL);
        // InputInvitationCodePresenter has no generated factory: construct it, then set its @Inject fields in the order the
        // generated factory would.
        this.presenterProvider = DoubleCheck.provider((Provider<InputInvitationCodePresenter>) () -> {
            InputInvitationCodePresenter presenter = new InputInvitationCodePresenter(modelProvider.get(), viewProvider.get());
            presenter.mErrorHandler = rxErrorHandlerProvider.get();
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = imageLoaderProvider.get();
            presenter.mAppManager = appManagerProvider.get();
            return presenter;
        });
    }

    public static InputInvitationCodeComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(InputInvitationCodeActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements InputInvitationCodeComponent.Builder {
        private AppComponent appComponent;
        private InputInvitationCodeContract.View view;

        @Override
        public Builder view(InputInvitationCodeContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public InputInvitationCodeComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(InputInvitationCodeContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerInputInvitationCodeComponent(this);
        }
    }
}
