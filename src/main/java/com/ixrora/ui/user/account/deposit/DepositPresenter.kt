/*
 * Builds the deposit page address from the configured web base URL and sends it to the view when
 * the view attaches.
 */
package com.ixrora.ui.user.account.deposit

import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class DepositPresenter @Inject constructor(val resourceRepository: ResourceRepository): BaseAbstractPresenter<DepositContract.View>(),
        DepositContract.Presenter {
    override fun attachView(view: BaseView) {
        // The super call must come first so that this.view is set before loadUrl is called on it.
        super.attachView(view)
        val baseUrl = resourceRepository.configStore.config?.webViewBaseUrl
        // If the config or its base URL is null, nothing is loaded and the page stays empty.
        baseUrl?.let {
            this.view?.loadUrl("$it/hesabim/para-yatir?renderType=webView")
        }
    }
}
