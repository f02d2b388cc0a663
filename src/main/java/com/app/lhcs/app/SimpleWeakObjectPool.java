/*
 * Keeps objects for reuse in a stack of weak references. put pushes onto the top slot and get pops
 * it, so the last object stored is the first one returned. get, put and clearPool all synchronize
 * on the pool. A pooled object can be garbage collected while it waits, and then get returns null
 * for that slot.
 */
package com.app.lhcs.app;

import java.lang.ref.WeakReference;
import java.lang.reflect.Array;

/**
 * 简单弱引用对象池
 *
 * <p>若有用于频繁需要new的对象 可重用 实例后以提高效率
 */
public final class SimpleWeakObjectPool<T> {
    private int size;
    private WeakReference<T>[] objsPool;
    /**
     * Index of the top filled slot; -1 means the pool is empty.
     */
    private int curPointer = -1;

    public SimpleWeakObjectPool(int size) {
        this.size = size;
        objsPool = (WeakReference<T>[]) Array.newInstance(WeakReference.class, size);
    }

    /** 默认池大小为5 */
    public SimpleWeakObjectPool() {
        this(5);
    }

    /** @return 对象弱引用池对象 当没有可复用时 return null */
    public synchronized T get() {
        if (curPointer == -1 || curPointer > objsPool.length) {
            return null;
        }
        T o = objsPool[curPointer].get();
        objsPool[curPointer] = null;
        curPointer--;
        return o;
    }

    /**
     * 放入对象池
     *
     * @param o 待复用对象
     * @return 根据池容量 返回可否放入结果
     */
    public synchronized boolean put(T o) {
        // With the default size of 5, the first five puts succeed and leave curPointer at 4; the
        // sixth put returns false.
        if (curPointer != -1 && curPointer >= objsPool.length - 1) {
            return false;
        }
        curPointer++;
        objsPool[curPointer] = new WeakReference<>(o);
        return true;
    }

    /** 清空堆栈 */
    public synchronized void clearPool() {
        for (int i = 0; i < objsPool.length; i++) {
            // 未放入或已取出的位置为空
            if (objsPool[i] != null) {
                objsPool[i].clear();
            }
            objsPool[i] = null;
        }
        curPointer = -1;
    }

    /** @return 对象池数量 */
    public int size() {
        return objsPool == null ? 0 : objsPool.length;
    }
}
