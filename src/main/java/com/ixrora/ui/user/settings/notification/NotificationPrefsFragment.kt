/*
 * Shows notification preferences and collects switch changes before saving them. The adapter
 * reports each switch change to onSettingToggled, which keeps a map of pending key-to-value
 * changes. The update button is enabled only while that map is non-empty. The update button sends
 * the map to the presenter. The contract's view methods showNotificationSettings, showProgress and
 * navigateBack fill the list, show or hide the progress view, and leave the screen, clearing
 * pending changes first.
 */
package com.ixrora.ui.user.settings.notification

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.domain.usecase.user.model.NotificationListItem
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.tribune.profile.base.model.ProfileDeepLinkType
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.util.navigation.Navigator
import com.ixrora.widget.ProgressView
import javax.inject.Inject

class NotificationPrefsFragment : BaseMvpFragment<NotificationPrefsContract.Presenter>(),
  NotificationPrefsContract.View, NotificationItemClickListener {

  companion object {
    const val DEFAULT_VALUE = 0
  }

  @Inject
  lateinit var navigator: Navigator
  val adapter = NotificationAdapter(this)
  /**
   * Holds only the switches changed since the screen loaded, keyed by setting key; the same map
   * object is passed to saveSettings.
   */
  private val pendingSettings = hashMapOf<String, Boolean>()
  override fun getLayoutId(): Int = R.layout.fragment_notification_prefs

  /**
   * callback function for tribun profile deep link
   */
  override fun openTribunProfile() {
    navigator.navigateToDeeplink(
      "https://www.site.example/tribun/profil/1234/" + ProfileDeepLinkType.WATCHING.path
    )
  }

  /**
   * this function shows the given notification settings in the list
   * @param notificationSettings list of notification settings
   * @param pendingCount count shown on the tribun notification item
   */
  override fun showNotificationSettings(
    notificationSettings: ArrayList<NotificationListItem>,
    pendingCount: Int
  ) {
    adapter.setItems(notificationSettings, pendingCount)
  }

  override fun setupView(rootView: android.view.View) {
    analyticsManager.sendEvent(AnalyticEvents.ViewNotificationSettings())
    activity?.setTitle(R.string.notification_prefs_title_text)
    rootView.findViewById<RecyclerView>(R.id.recyclerViewNotification).apply {
      layoutManager = LinearLayoutManager(context)
      addItemDecoration(
        DividerItemDecoration(requireContext(), RecyclerView.VERTICAL).apply {
          // The list uses the custom divider drawable when it resolves; if it is null,
          // DividerItemDecoration keeps its default divider.
          ResourcesCompat.getDrawable(
            resources,
            R.drawable.divider_notification_center,
            null
          )?.let { setDrawable(it) }
        })
      adapter = this@NotificationPrefsFragment.adapter
    }
    rootView.findViewById<AppCompatButton>(R.id.buttonUpdateSettings)
      .setOnClickListener {
        presenter.saveSettings(pendingSettings)
      }
  }

  override fun onSettingToggled(key: String, value: Boolean) {
    // A second toggle of the same key counts as undoing the first. Toggling "a" to true gives
    // {a=true} and enables the button; toggling "a" again removes it, which empties the map and
    // disables the button.
    if (pendingSettings.contains(key)) {
      pendingSettings.remove(key)
    } else {
      pendingSettings[key] = value
    }
    requireView().findViewById<AppCompatButton>(R.id.buttonUpdateSettings).isEnabled =
      pendingSettings.isNotEmpty()
  }

  override fun showProgress(show: Boolean) {
    ViewUtil.setVisibleOrGone(
      requireView().findViewById<ProgressView>(R.id.progressView),
      show
    )
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  /**
   * navigates back to the previous screen
   */
  override fun navigateBack() {
    // Clearing first throws away toggles that were recorded but not saved.
    pendingSettings.clear()
    activity?.onBackPressed()
  }
}
