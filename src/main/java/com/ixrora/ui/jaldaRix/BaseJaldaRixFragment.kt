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
  lateinit var jaldaRixPageCallback: JaldaRixPageCallback

  @Inject
  lateinit var playHelper: JaldaRixPlayHelper

  @Inject
  lateinit var jaldaRixNavigationController: JaldaRixNavigationController

  @ColorRes
  @DrawableRes
  protected abstract fun getBackgroundRes(): Int
  protected abstract fun isHistoryEnabled(): Boolean
  protected abstract fun isFavoriteEnabled(): Boolean
  protected abstract fun isPlayEnabled(): Boolean
  protected abstract fun isPageVisible(): Boolean

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    with(jaldaRixPageCallback) {
      onPageChanged(getBackgroundRes())
      onPageLoaded(isPlayEnabled())
      onLoadingChanged(isHistoryEnabled())
      onRefreshChanged(isPageVisible())
      onVisibilityChanged(isFavoriteEnabled())
    }
  }

  final override fun handleBackPress() {
    jaldaRixPageCallback.onBackPressed()
  }

  private val startForLoginResult: ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 0))

  protected fun openLogin(gameType: String, isPageDetail: Boolean) {
    startForLoginResult.launch(
      LoginActivity.createIntent(requireActivity(), null, null, true)
        .putExtra("gameType", gameType)
        .putExtra("isPageDetail", isPageDetail)
    )
  }

  protected fun notifyPageVisible(isVisible: Boolean) {
    jaldaRixPageCallback.onRefreshChanged(isVisible)
  }

  protected fun notifyPageSelected(isSelected: Boolean) {
    jaldaRixPageCallback.onVisibilityChanged(isSelected)
  }

  companion object {
    const val REQUEST_CODE = 0
  }
}
