package com.ixrora.ui.splash

import io.reactivex.functions.Action

/** No CMS config in the cache yet: go on with the connection check. */
class SplashCompleteAction(private val presenter: SplashPresenter) : Action {

    override fun run() {
        presenter.checkConnection()
    }
}
