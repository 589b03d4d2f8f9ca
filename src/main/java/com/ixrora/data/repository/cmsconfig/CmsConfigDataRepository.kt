/*
 * Keeps the CMS config in memory only. The config property, cachedConfig and getConfig all share
 * one field, so whatever either setter stores is what getConfig returns. It is null until
 * something sets it.
 */
package com.ixrora.data.repository.cmsconfig

import com.ixrora.data.db.AppDatabase
import com.ixrora.domain.usecase.CmsConfigRepository
import com.ixrora.domain.usecase.cms.model.Config
import javax.inject.Inject

open class CmsConfigDataRepository @Inject constructor(private val appDatabase: AppDatabase) : CmsConfigRepository {

    private val cmsDao by lazy { appDatabase.cmsDao() }
    var cachedConfig: Config? = null
    var config: Config?
        @JvmName("config") get() = cachedConfig
        set(value) { cachedConfig = value }
    val cmsStrings: HashMap<String, String> = HashMap()

    final override fun getConfig(): Config? = cachedConfig
}
