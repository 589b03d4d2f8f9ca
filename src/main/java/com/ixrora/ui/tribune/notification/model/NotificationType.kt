/*
 * Two-value enum that can be written to a Parcel, such as in a Bundle.
 */
package com.ixrora.ui.tribune.notification.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class NotificationType : Parcelable {
    MY_NOTIFICATION, FOLLOWING_NOTIFICATION
}
