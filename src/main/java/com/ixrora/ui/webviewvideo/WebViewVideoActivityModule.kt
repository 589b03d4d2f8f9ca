/*
 * Dagger module that binds WebViewVideoActivityPresenter to the contract's Presenter interface
 * through a static companion provider, so the activity can inject it.
 */
package com.ixrora.ui.webviewvideo

import dagger.Module
import dagger.Provides

@Module
abstract class WebViewVideoActivityModule {

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun providePresenter(webViewVideoActivityPresenter: WebViewVideoActivityPresenter) =
            webViewVideoActivityPresenter as WebViewVideoActivityContract.Presenter
    }
}
