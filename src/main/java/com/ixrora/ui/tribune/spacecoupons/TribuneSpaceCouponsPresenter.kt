/*
 * Presents the space coupons screen: on attach it subscribes to session changes and asks the view
 * to refresh its tab selection whenever the session changes. openHelp opens the help fragment
 * through the navigation controller.
 */
package com.ixrora.ui.tribune.spacecoupons

import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.tribune.TribuneManager
import com.ixrora.ui.tribune.navigation.TribuneNavigationController
import com.ixrora.ui.tribune.spacecoupons.help.TribuneSpaceCouponsHelpFragment
import javax.inject.Inject

class TribuneSpaceCouponsPresenter @Inject constructor(
  private val navigationController: TribuneNavigationController,
  private val sessionManager: SessionManager,
  val tribuneManager: TribuneManager
) : BaseAbstractPresenter<TribuneSpaceCouponsContract.View>(), TribuneSpaceCouponsContract.Presenter {

  override fun attachView(view: BaseView) {
    super.attachView(view)

    // The subscription is added to compositeDisposable so it can be disposed together with the
    // presenter's other subscriptions.
    compositeDisposable.addAll(
      sessionManager.subscribeSessionChanges {
        // The view is read through the safe call at each change, so a change that arrives with no
        // view attached does nothing.
        this@TribuneSpaceCouponsPresenter.view?.refreshTabSelection()
      }
    )
  }

  override fun openHelp() {
    // A new help fragment is created on every call.
    TribuneSpaceCouponsHelpFragment().apply {
      navigationController.navigationController.openFragment(this, true)
    }
  }
}
