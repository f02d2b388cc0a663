package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.DiscountsActiContract;
import com.app.lhcs.mvp.model.DiscountsActiModel;
import com.app.lhcs.mvp.presenter.DiscountsActiPresenter;
import com.app.lhcs.mvp.ui.fragment.DiscountsActiFragment;
import com.app.lhcs.mvp.ui.fragment.DiscountsActiFragment_MembersInjector;
import com.google.gson.Gson;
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
 * DiscountsActiComponent (the promotions list) as Dagger 2.16 would generate it: the model and the presenter are
 * scoped (one each per component), the view comes from the builder, the rest from the
 * AppComponent.
 */
public final class DaggerDiscountsActiComponent implements DiscountsActiComponent {
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    private final Provider<DiscountsActiPresenter> presenterProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerDiscountsActiComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        // DiscountsActiModel has no generated factory: construct it, then set its @Inject fields in the order
        // the generated factory would.
        Provider<DiscountsActiContract.Model> modelProvider = DoubleCheck.provider((Provider<DiscountsActiContract.Model>) () -> {
            DiscountsActiModel model = new DiscountsActiModel(repositoryManagerProvider.get());
            model.mGson = gsonProvider.get();
            model.mApplication = applicationProvider.get();
            return model;
        });
        Provider<DiscountsActiContract.View> viewProvider = InstanceFactory.create(builder.view);
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NOT_NULL);
        // DiscountsActiPresenter has no generated factory: construct it, then set its @Inject fields in the order the
        // generated factory would.
        this.presenterProvider = DoubleCheck.provider((Provider<DiscountsActiPresenter>) () -> {
            DiscountsActiPresenter presenter = new DiscountsActiPresenter(modelProvider.get(), viewProvider.get());
            presenter.mErrorHandler = rxErrorHandlerProvider.get();
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = imageLoaderProvider.get();
            presenter.mAppManager = appManagerProvider.get();
            return presenter;
        });
    }

    public static DiscountsActiComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(DiscountsActiFragment fragment) {
        DiscountsActiFragment_MembersInjector.create(presenterProvider).injectMembers(fragment);
    }

    private static final class Builder implements DiscountsActiComponent.Builder {
        private AppComponent appComponent;
        private DiscountsActiContract.View view;

        @Override
        public Builder view(DiscountsActiContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public DiscountsActiComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(DiscountsActiContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerDiscountsActiComponent(this);
        }
    }
}
