// Stand-in for AndroidEventBus (org.simple.eventbus): a process-wide bus that delivers posted
// events, by reflection, to registered objects' @Subscriber methods whose tag matches and whose
// parameter type accepts the event.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EventBus {
    /** Tag of events posted without one, and of subscribers that name none. */
    public static final String DEFAULT_TAG = "default_tag";

    private static final String LOG_TAG = "EventBus";
    private static volatile EventBus sDefault;

    /** Registered subscriber -> its subscriber methods (identity, so equals() overrides don't matter). */
    private final Map<Object, List<SubscriberMethod>> mSubscribers = new IdentityHashMap<>();
    /** Class -> its subscriber methods, found once. */
    private final Map<Class<?>, List<SubscriberMethod>> mMethodCache = new HashMap<>();

    public static EventBus getDefault() {
        if (sDefault == null) {
            synchronized (EventBus.class) {
                if (sDefault == null) {
                    sDefault = new EventBus();
                }
            }
        }
        return sDefault;
    }

    /** Registers the subscriber's @Subscriber methods; registering again is a no-op. */
    public void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        List<SubscriberMethod> methods = findMethods(subscriber.getClass());
        synchronized (mSubscribers) {
            if (!mSubscribers.containsKey(subscriber)) {
                mSubscribers.put(subscriber, methods);
            }
        }
    }

    public void unregister(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (mSubscribers) {
            mSubscribers.remove(subscriber);
        }
    }

    public void post(Object event, String tag) {
        if (event == null) {
            return;
        }
        if (tag == null) {
            tag = DEFAULT_TAG;
        }
        List<Object> targets;
        List<List<SubscriberMethod>> targetMethods;
        synchronized (mSubscribers) {
            targets = new ArrayList<>(mSubscribers.keySet());
            targetMethods = new ArrayList<>(mSubscribers.values());
        }
        Class<?> eventType = event.getClass();
        for (int i = 0; i < targets.size(); i++) {
            for (SubscriberMethod method : targetMethods.get(i)) {
                if (method.tag.equals(tag) && method.eventType.isAssignableFrom(eventType)) {
                    deliver(targets.get(i), method, event);
                }
            }
        }
    }

    /** On the main thread (ThreadMode.MAIN, the only mode the app uses). */
    private void deliver(final Object subscriber, final SubscriberMethod method, final Object event) {
        // Every delivery goes to the main thread here, because only the annotation's tag is read.
        // The library runs each subscriber on the thread its annotation's mode names: the main
        // thread, the posting thread or a background one.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            invoke(subscriber, method, event);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> invokeIfRegistered(subscriber, method, event));
        }
    }

    /** For deferred deliveries: skip subscribers that unregistered in the meantime. */
    private void invokeIfRegistered(Object subscriber, SubscriberMethod method, Object event) {
        synchronized (mSubscribers) {
            if (!mSubscribers.containsKey(subscriber)) {
                return;
            }
        }
        invoke(subscriber, method, event);
    }

    private void invoke(Object subscriber, SubscriberMethod method, Object event) {
        try {
            method.method.invoke(subscriber, event);
        } catch (InvocationTargetException e) {
            Log.e(LOG_TAG, "Subscriber " + method.method + " threw", e.getCause());
        } catch (IllegalAccessException e) {
            Log.e(LOG_TAG, "Cannot call subscriber " + method.method, e);
        }
    }

    /** Collects @Subscriber methods of the class and its superclasses (the most derived one wins). */
    private List<SubscriberMethod> findMethods(Class<?> type) {
        synchronized (mMethodCache) {
            List<SubscriberMethod> cached = mMethodCache.get(type);
            if (cached != null) {
                return cached;
            }
        }
        List<SubscriberMethod> result = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (Class<?> c = type; c != null && !isFrameworkClass(c); c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                Subscriber annotation = m.getAnnotation(Subscriber.class);
                if (annotation == null || m.getParameterTypes().length != 1
                        || Modifier.isStatic(m.getModifiers()) || m.isBridge()) {
                    continue;
                }
                String signature = m.getName() + "(" + m.getParameterTypes()[0].getName() + ")";
                if (!seen.add(signature)) {
                    continue; // overridden in a subclass, already collected
                }
                m.setAccessible(true);
                result.add(new SubscriberMethod(m, box(m.getParameterTypes()[0]),
                        annotation.tag()));
            }
        }
        result = Collections.unmodifiableList(result);
        synchronized (mMethodCache) {
            mMethodCache.put(type, result);
        }
        return result;
    }

    private static boolean isFrameworkClass(Class<?> c) {
        String name = c.getName();
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.");
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == boolean.class) return Boolean.class;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        if (type == char.class) return Character.class;
        return type;
    }

    private static final class SubscriberMethod {
        final Method method;
        final Class<?> eventType;
        final String tag;

        SubscriberMethod(Method method, Class<?> eventType, String tag) {
            this.method = method;
            this.eventType = eventType;
            this.tag = tag;
        }
    }
}
