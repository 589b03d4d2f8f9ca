/*
 * Callbacks that a notification list raises for a tap on a notification, for its dismissal, or for
 * a tap on a user id.
 */
package com.ixrora.ui.tribune.notification

import com.ixrora.domain.usecase.tribune.model.TribuneNotification

interface NotificationItemClickListener {

    fun onNotificationClicked(tribuneNotification: TribuneNotification)

    fun onNotificationDismissed(tribuneNotification: TribuneNotification)

    fun onUserClicked(userId: Long)
}
