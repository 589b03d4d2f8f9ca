/*
 * Each get reads a Context from its provider and passes it to providesLocalStorage, returning a
 * new LocalStorage; no instance is kept between calls.
 */
package com.ixrora.injection.module

import android.content.Context

import com.ixrora.data.cache.LocalStorage

import dagger.internal.DaggerGenerated
import dagger.internal.Factory

import javax.inject.Provider

@DaggerGenerated
class CacheModule_ProvidesLocalStorageFactory(
        @JvmField val contextProvider: Provider<Context>
) : Factory<LocalStorage> {
    override fun get(): LocalStorage = CacheModule.Companion.providesLocalStorage(contextProvider.get())
}
