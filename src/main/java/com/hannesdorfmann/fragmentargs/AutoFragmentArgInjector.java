package com.hannesdorfmann.fragmentargs;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The injector that FragmentArgs.inject looks up (the annotation processor writes it in the original build):
 * it hands the fragment to the static injectArguments of the builder beside its class, or of its superclass.
 */
public final class AutoFragmentArgInjector implements FragmentArgsInjector {

    @Override
    public void inject(Object target) {
        for (Class<?> type = target.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            Method injectArguments;
            try {
                injectArguments = Class.forName(type.getName() + "Builder").getMethod("injectArguments", type);
            } catch (ClassNotFoundException | NoSuchMethodException e) {
                continue;
            }
            try {
                injectArguments.invoke(null, target);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                throw new IllegalStateException(e.getCause());
            }
            return;
        }
    }
}
