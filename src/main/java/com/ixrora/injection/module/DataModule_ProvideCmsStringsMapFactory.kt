/*
 * Each get reads the AppDatabase from its provider and returns a new CmsConfigDataRepository from
 * DataModule.provideCmsStringsMap; no instance is kept between calls.
 */
package com.ixrora.injection.module

import com.ixrora.data.db.AppDatabase
import com.ixrora.data.repository.cmsconfig.CmsConfigDataRepository

import dagger.internal.DaggerGenerated
import dagger.internal.Factory

import javax.inject.Provider

@DaggerGenerated
class DataModule_ProvideCmsStringsMapFactory(
        @JvmField val appDatabaseProvider: Provider<AppDatabase>
) : Factory<CmsConfigDataRepository> {
    override fun get(): CmsConfigDataRepository = DataModule.Companion.provideCmsStringsMap(appDatabaseProvider.get())
}
