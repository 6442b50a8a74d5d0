/*
 * Walks from o's class up through its superclasses. At the first generic superclass whose i-th
 * type argument is a concrete class, it creates that class with its no-argument constructor.
 */
package com.cysarex.libcommon.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Creates an instance of the i-th type argument of o's generic superclass (the model of a
 * presenter), or null when there is none.
 */
public class TUtil {

    @SuppressWarnings("unchecked")
    public static <T> T getT(Object o, int i) {
        for (Class<?> c = o.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                // A type variable or a too-short argument list sends the search one class higher,
                // and a class that cannot be created gives null.
                if (i < args.length && args[i] instanceof Class) {
                    try {
                        return ((Class<T>) args[i]).newInstance();
                    } catch (InstantiationException | IllegalAccessException | ClassCastException e) {
                        return null;
                    }
                }
            }
        }
        return null;
    }
}
