/*
 * The Tribune web view screen's presenter, built by injection with the Tribune manager and
 * navigation controller, which it exposes as properties.
 */
package com.ixrora.ui.tribune.tribuneWebView

import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.tribune.TribuneManager
import com.ixrora.ui.tribune.navigation.TribuneNavigationController
import javax.inject.Inject

class TribuneWebViewPresenter @Inject constructor(
    val tribuneManager: TribuneManager,
    val navigationController: TribuneNavigationController
) : BaseAbstractPresenter<TribuneWebViewContract.View>(), TribuneWebViewContract.Presenter
