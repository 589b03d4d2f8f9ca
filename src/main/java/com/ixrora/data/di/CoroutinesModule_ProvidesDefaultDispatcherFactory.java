/*
 * Supplies the shared default coroutine dispatcher, reading it from Dispatchers on each get()
 * call.
 */
package com.ixrora.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

@DaggerGenerated
public final class CoroutinesModule_ProvidesDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
    @Override
    public CoroutineDispatcher get() {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Throws if the dispatcher is null, so dependents never receive null from this binding.
        Preconditions.checkNotNullFromProvides(dispatcher);
        return dispatcher;
    }

    public static final class InstanceHolder {
        static {
            new CoroutinesModule_ProvidesDefaultDispatcherFactory();
        }
    }
}
