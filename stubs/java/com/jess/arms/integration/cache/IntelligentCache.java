// Stand-in for MVPArms (com.jess.arms): IntelligentCache, an LRU cache with a never-evicted "keep" area.
package com.jess.arms.integration.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keys made by {@link #getKeyOfKeep(String)} are never evicted; all other keys live in an
 * access-ordered LRU area of at most {@code maxSize} entries.
 */
public class IntelligentCache<V> implements Cache<String, V> {
    public static final String KEY_KEEP = "Keep=";

    private final Map<String, V> mKeep = new HashMap<>();
    private final LinkedHashMap<String, V> mLru;

    public IntelligentCache(final int maxSize) {
        this.mLru = new LinkedHashMap<String, V>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<String, V> eldest) {
                return size() > maxSize;
            }
        };
    }

    /** The key under which {@code key} is kept out of LRU eviction. */
    @NonNull
    public static String getKeyOfKeep(@NonNull String key) {
        return KEY_KEEP + key;
    }

    private static boolean isKeep(String key) {
        return key != null && key.startsWith(KEY_KEEP);
    }

    @Nullable
    @Override
    public synchronized V get(String key) {
        return isKeep(key) ? mKeep.get(key) : mLru.get(key);
    }

    @Nullable
    @Override
    public synchronized V put(String key, V value) {
        return isKeep(key) ? mKeep.put(key, value) : mLru.put(key, value);
    }
}
