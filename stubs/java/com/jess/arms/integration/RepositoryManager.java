// Stand-in for MVPArms (com.jess.arms): RepositoryManager, creates and caches Retrofit services.
package com.jess.arms.integration;

import androidx.annotation.NonNull;

import com.jess.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates each Retrofit service interface once, on the Retrofit instance that the
 * {@link com.jess.arms.di.component.AppComponent} builds, and reuses it afterwards.
 */
public class RepositoryManager implements IRepositoryManager {
    private final Provider<Retrofit> mRetrofit;
    private final Map<Class<?>, Object> mServices = new HashMap<>();

    public RepositoryManager(@NonNull Provider<Retrofit> retrofit) {
        this.mRetrofit = Preconditions.checkNotNull(retrofit, "retrofit provider cannot be null");
    }

    @NonNull
    @Override
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> service) {
        Preconditions.checkNotNull(service, "service cannot be null");
        Object cached = mServices.get(service);
        if (cached == null) {
            cached = mRetrofit.get().create(service);
            mServices.put(service, cached);
        }
        return service.cast(cached);
    }
}
