/*
 * Callback that receives a Preferences object after notification preferences change.
 */
package com.ixrora.ui.tribune.settings

import com.ixrora.domain.usecase.tribune.model.Preferences

interface NotificationItemListener {
    fun onPreferencesChanged(preferences: Preferences)
}
