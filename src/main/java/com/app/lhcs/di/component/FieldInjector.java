package com.app.lhcs.di.component;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import javax.inject.Inject;

/**
 * Does what a class's generated _MembersInjector would, for the committed presenters and models
 * that have none: sets each @Inject field declared on the class (and its app superclasses) to the
 * dependency of that type. The fields are package-private in another package, hence reflection.
 */
final class FieldInjector {

    private FieldInjector() {
    }

    static <T> T injectMembers(T instance, Object... dependencies) {
        for (Class<?> c = instance.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!field.isAnnotationPresent(Inject.class) || Modifier.isStatic(field.getModifiers())) {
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
        }
        return instance;
    }
}
