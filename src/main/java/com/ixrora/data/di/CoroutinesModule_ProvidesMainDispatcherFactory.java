/*
 * Supplies the main-thread coroutine dispatcher, read straight from MainDispatcherLoader rather
 * than through a Dispatchers getter, and null-checks it before returning it.
 */
package com.ixrora.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

@DaggerGenerated
public final class CoroutinesModule_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {
    @Override
    public CoroutineDispatcher get() {
        // Touches Dispatchers so it is initialised before the main dispatcher is read.
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Reads the loader's static field directly, so the value is whichever main dispatcher the
        // coroutines library resolved for the running platform.
        MainCoroutineDispatcher dispatcher = MainDispatcherLoader.dispatcher;
        // Throws if the field is null, so a null dispatcher is never handed to dependents.
        Preconditions.checkNotNullFromProvides(dispatcher);
        return dispatcher;
    }

    public static final class InstanceHolder {
        static {
            new CoroutinesModule_ProvidesMainDispatcherFactory();
        }
    }
}
