/*
 * Shows the settings menu. Each button forwards its click to the injected presenter, which decides
 * where to navigate. The personalization entry and its divider appear only when the loaded config
 * turns them on.
 */
package com.ixrora.ui.user.settings.menu

import javax.inject.Inject
import com.ixrora.util.ResourceRepository
import androidx.appcompat.widget.AppCompatButton
import com.ixrora.app.R
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.util.extensions.ViewUtil

class SettingsMenuFragment : BaseMvpFragment<SettingsMenuContract.Presenter>(),
  SettingsMenuContract.View {
  @Inject
  lateinit var resourceRepository: ResourceRepository

  companion object {
    const val DEFAULT_VALUE = 0
  }

  override fun getLayoutId(): Int = R.layout.fragment_settings_menu

  /**
   * Runs once the layout is inflated; resourceRepository must already be injected by then, because
   * the visibility checks read its config.
   */
  override fun setupView(rootView: android.view.View) {

    activity?.setTitle(R.string.settings_menu_title_text)
    rootView.findViewById<AppCompatButton>(R.id.buttonSettingsChangePassword).setOnClickListener { presenter.openChangePassword() }
    rootView.findViewById<AppCompatButton>(R.id.buttonSettingsNotification).setOnClickListener { presenter.openNotificationPrefs() }
    rootView.findViewById<AppCompatButton>(R.id.buttonSettingsCommunication).setOnClickListener { presenter.openContactPermission() }
    rootView.findViewById<AppCompatButton>(R.id.buttonSettingsPersonalization).setOnClickListener { presenter.openPersonalization() }
    // A missing config counts as false through the == true check, so the button and divider are
    // gone rather than visible.
    ViewUtil.setVisibleOrGone(
      rootView.findViewById<AppCompatButton>(
        R.id.buttonSettingsPersonalization
      ),
      resourceRepository.configHolder.config?.personalizationPolicyVisible == true
    )
    // Uses the same flag as the button, so the divider never shows on its own.
    ViewUtil.setVisibleOrGone(
      rootView.findViewById<android.view.View>(R.id.viewPersonalizationDivider),
      resourceRepository.configHolder.config?.personalizationPolicyVisible == true
    )
    rootView.findViewById<AppCompatButton>(R.id.buttonSettingsTouchID).setOnClickListener { presenter.openTouchIdSettings() }
  }


  override fun onDestroyView() {
    super.onDestroyView()
  }

}
