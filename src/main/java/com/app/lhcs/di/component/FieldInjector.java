package com.app.lhcs.di.component;

import java.lang.reflect.Field;

import javax.inject.Inject;

/**
 * Does what a presenter's generated _MembersInjector would, for the committed presenters that have
 * none: sets each @Inject field declared on the presenter to the dependency of that type. The
 * fields are package-private in another package, hence reflection.
 */
final class FieldInjector {

    private FieldInjector() {
    }

    static <T> T injectMembers(T instance, Object... dependencies) {
        for (Field field : instance.getClass().getDeclaredFields()) {
            if (!field.isAnnotationPresent(Inject.class)) {
                continue;
            }
            for (Object dependency : dependencies) {
                if (field.getType().isInstance(dependency)) {
                    try {
                        field.setAccessible(true);
                        field.set(instance, dependency);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException("cannot inject " + field, e);
                    }
                    break;
                }
            }
        }
        return instance;
    }
}
