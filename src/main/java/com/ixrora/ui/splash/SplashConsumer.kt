package com.ixrora.ui.splash

import com.ixrora.domain.usecase.cms.model.cache.CmsCacheData
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Handles the CMS config read from the cache at start ([type] 0: the cached data, 1: the read failed),
 * then goes on with the connection check.
 */
class SplashConsumer(private val presenter: SplashPresenter, private val type: Int) : Consumer<Any> {

    override fun accept(value: Any) {
        if (type == 0) {
            presenter.cmsConfigDataRepository.cmsStrings.putAll((value as CmsCacheData).data)
        } else {
            Timber.e(value as Throwable)
        }
        presenter.checkConnection()
    }
}
