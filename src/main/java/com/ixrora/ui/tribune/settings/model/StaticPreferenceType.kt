/*
 * Tells the two static user-list rows apart, each with a fixed integer.
 */
package com.ixrora.ui.tribune.settings.model

enum class StaticPreferenceType(val type: Int) {
    PREF_USER_WATCHES(0), PREF_USER_BLOCKING(1)
}
