/*
 * This presenter has no behaviour of its own beyond BaseAbstractPresenter. Dagger builds it
 * through its injected constructor.
 */
package com.ixrora.ui.webview

import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.support.navigation.SupportNavigationController
import javax.inject.Inject

class WebViewFragmentPresenter @Inject constructor(
    navigationController: SupportNavigationController) : BaseAbstractPresenter<WebViewFragmentContract.View>(), WebViewFragmentContract.Presenter
