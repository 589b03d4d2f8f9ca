package com.ixrora.ui.splash

import com.ixrora.data.db.cms.CmsCacheEntity
import java.util.concurrent.Callable

/** Saves the CMS config that the backend sent, with its version, in the Room cache. */
class CmsCacheCallable(
    private val presenter: SplashPresenter,
    private val version: Long?,
    private val data: HashMap<String, String>
) : Callable<Unit> {

    override fun call() {
        presenter.cmsDataStore.cmsDao().insert(CmsCacheEntity(0, version ?: 0, data))
    }
}
