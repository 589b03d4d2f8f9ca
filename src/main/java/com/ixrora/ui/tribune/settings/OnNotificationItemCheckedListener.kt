/*
 * Callback that receives a Preferences object together with its new checked state.
 */
package com.ixrora.ui.tribune.settings

import com.ixrora.domain.usecase.tribune.model.Preferences

interface OnNotificationItemCheckedListener {
    fun onNotificationItemChecked(preferences: Preferences, isChecked: Boolean)
}
