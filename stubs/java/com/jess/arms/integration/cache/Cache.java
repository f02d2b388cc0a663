// Stand-in for MVPArms (com.jess.arms): Cache, the key-value store behind AppComponent.extras().
package com.jess.arms.integration.cache;

import androidx.annotation.Nullable;

public interface Cache<K, V> {
    @Nullable
    V get(K key);

    /** Stores the value and returns the one it replaced, if any. */
    @Nullable
    V put(K key, V value);
}
