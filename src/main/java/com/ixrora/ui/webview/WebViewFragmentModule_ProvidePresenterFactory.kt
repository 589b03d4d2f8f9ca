/*
 * This is the Dagger factory for the web view presenter. get() takes a new
 * WebViewFragmentPresenter from the presenter provider and passes it through the module's provides
 * method, so the module decides which contract type is returned.
 */
package com.ixrora.ui.webview

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class WebViewFragmentModule_ProvidePresenterFactory(
  private val module: WebViewFragmentModule,
  presenterFactory: WebViewFragmentPresenter_Factory
) : Factory<WebViewFragmentContract.Presenter> {
  private val presenterProvider: Provider<WebViewFragmentPresenter> = presenterFactory

  override fun get(): WebViewFragmentContract.Presenter {
    return providePresenter(module, presenterProvider.get())
  }

  companion object {
    @JvmStatic
    fun providePresenter(module: WebViewFragmentModule, presenter: WebViewFragmentPresenter):
        WebViewFragmentContract.Presenter
        = module.providePresenter(presenter)
  }
}
