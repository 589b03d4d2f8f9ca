package com.ixrora.ui.user.settings.notification

interface NotificationItemClickListener {
  /**
   * callback function for notification setting toggled
   * @param key type of notification type
   * @param value switch value
   */
  fun onSettingToggled(key: String, value: Boolean)

  /**
   * callback function for tribun profile deep link
   */
  fun openTribunProfile()
}
