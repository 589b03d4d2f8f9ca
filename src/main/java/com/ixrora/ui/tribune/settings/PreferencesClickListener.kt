/*
 * Callback that is told which StaticPreferenceType entry the user clicked.
 */
package com.ixrora.ui.tribune.settings

import com.ixrora.ui.tribune.settings.model.StaticPreferenceType

interface PreferencesClickListener {
    fun onPreferenceClicked(preferencesType: StaticPreferenceType)
}
