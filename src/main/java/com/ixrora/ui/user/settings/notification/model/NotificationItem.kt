/*
 * Sealed set of row kinds, title and switch, carrying no data.
 */
package com.ixrora.ui.user.settings.notification.model

sealed class NotificationItem {

  class Title : NotificationItem()

  class Switch : NotificationItem()
}
