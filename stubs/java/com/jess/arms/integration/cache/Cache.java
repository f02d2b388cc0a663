// Stand-in for MVPArms (com.jess.arms): Cache, the key-value store behind AppComponent.extras().
package com.jess.arms.integration.cache;

import androidx.annotation.Nullable;

import java.util.Set;

public interface Cache<K, V> {
    int size();

    @Nullable
    V get(K key);

    /** Stores the value and returns the one it replaced, if any. */
    @Nullable
    V put(K key, V value);

    @Nullable
    V remove(K key);

    boolean containsKey(K key);

    Set<K> keySet();

    void clear();
}
