/*
 * Base for jaldaRix page fragments. Subclasses describe their page through abstract flags, and the
 * fragment forwards those flags, later visibility and selection changes, and back presses to an
 * injected JaldaRixPageCallback. It also owns a login launcher that opens LoginActivity with the
 * game type and the detail flag as extras. Injection must be done before onViewCreated, which
 * reads the lateinit callback.
 */
package com.ixrora.ui.jaldaRix

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.login.LoginActivity
import javax.inject.Inject

abstract class BaseJaldaRixFragment<P : BasePresenter<*>> : BaseMvpFragment<P>() {

  @Inject
  lateinit var pageCallback: JaldaRixPageCallback

  @Inject
  lateinit var jaldaRixPlayHelper: JaldaRixPlayHelper

  @Inject
  lateinit var jaldaRixNavigationController: JaldaRixNavigationController

  /**
   * May return either a colour or a drawable resource id; the value is passed unchanged to
   * onPageChanged.
   */
  @ColorRes
  @DrawableRes
  abstract fun getBackgroundRes(): Int
  abstract fun isHistoryEnabled(): Boolean
  abstract fun isFavoriteEnabled(): Boolean
  abstract fun isPlayEnabled(): Boolean
  abstract fun isPageVisible(): Boolean

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Each flag goes to a callback with a different name: play to onPageLoaded, history to
    // onLoadingChanged, page visibility to onRefreshChanged and favorite to onVisibilityChanged.
    with(pageCallback) {
      onPageChanged(getBackgroundRes())
      onPageLoaded(isPlayEnabled())
      onLoadingChanged(isHistoryEnabled())
      onRefreshChanged(isPageVisible())
      onVisibilityChanged(isFavoriteEnabled())
    }
  }

  final override fun handleBackPress() {
    pageCallback.onBackPressed()
  }

  /**
   * Registered in a field initializer, since AndroidX requires result launchers to be registered
   * before the fragment is created.
   */
  private val startForLoginResult: ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 0))

  fun openLogin(gameType: String, isPageDetail: Boolean) {
    startForLoginResult.launch(
      LoginActivity.createIntent(requireActivity(), null, null, true)
        .putExtra("gameType", gameType)
        .putExtra("isPageDetail", isPageDetail)
    )
  }

  fun notifyPageVisible(isVisible: Boolean) {
    pageCallback.onRefreshChanged(isVisible)
  }

  fun notifyPageSelected(isSelected: Boolean) {
    pageCallback.onVisibilityChanged(isSelected)
  }

  companion object {
    const val REQUEST_CODE = 0
  }
}
