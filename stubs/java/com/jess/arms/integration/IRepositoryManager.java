// Stand-in for MVPArms (com.jess.arms): IRepositoryManager, hands models their Retrofit services.
package com.jess.arms.integration;

import androidx.annotation.NonNull;

public interface IRepositoryManager {
    /** Returns the Retrofit implementation of {@code service}, created once and then reused. */
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);
}
