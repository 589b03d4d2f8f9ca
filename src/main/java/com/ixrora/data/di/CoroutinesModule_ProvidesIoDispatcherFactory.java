/*
 * Supplies the coroutine IO dispatcher through one stateless factory object: create() hands out
 * the holder's instance, and get() reads Dispatchers.getIO() and null-checks it before returning
 * it.
 */
package com.ixrora.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

@DaggerGenerated
public final class CoroutinesModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
    public static CoroutinesModule_ProvidesIoDispatcherFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public CoroutineDispatcher get() {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Preconditions.checkNotNullFromProvides(dispatcher);
        return dispatcher;
    }

    /**
     * The shared instance is built when this holder class is first used, which happens on the
     * first create() call, and the JVM runs that initialisation once.
     */
    public static final class InstanceHolder {
        public static final CoroutinesModule_ProvidesIoDispatcherFactory INSTANCE = new CoroutinesModule_ProvidesIoDispatcherFactory();
    }
}
