package com.ixrora.ui.webview

import com.ixrora.di.scope.PerScreen
import dagger.Module
import dagger.Provides

@Module
class WebViewFragmentModule {

    @PerScreen
    @Provides
    fun providePresenter(webViewFragmentPresenter: WebViewFragmentPresenter)
            : WebViewFragmentContract.Presenter = webViewFragmentPresenter
}
