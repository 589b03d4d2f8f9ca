/*
 * Each get reads a Context from its provider and calls the companion's provideAppDatabase,
 * returning a new database object; no instance is cached here.
 */
package com.ixrora.injection.module

import android.content.Context

import com.ixrora.data.db.AppDatabase

import dagger.internal.DaggerGenerated
import dagger.internal.Factory

import javax.inject.Provider

@DaggerGenerated
class CacheModule_Companion_ProvideAppDatabaseFactory(
        @JvmField val contextProvider: Provider<Context>
) : Factory<AppDatabase> {
    override fun get(): AppDatabase = CacheModule.Companion.provideAppDatabase(contextProvider.get())
}
