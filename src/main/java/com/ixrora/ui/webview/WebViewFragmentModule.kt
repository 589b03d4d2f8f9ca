/*
 * This Dagger module binds WebViewFragmentPresenter as the contract's Presenter. The binding is
 * scoped per fragment, so each fragment gets a single shared instance.
 */
package com.ixrora.ui.webview

import com.ixrora.injection.scopes.PerFragment
import dagger.Module
import dagger.Provides

@Module
class WebViewFragmentModule {

    @PerFragment
    @Provides
    fun providePresenter(webViewFragmentPresenter: WebViewFragmentPresenter)
            : WebViewFragmentContract.Presenter = webViewFragmentPresenter
}
