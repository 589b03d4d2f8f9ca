/*
 * Gives each row kind the integer that the adapter uses as its view type.
 */
package com.ixrora.ui.tribune.settings.model

enum class TribuneSettingRowType(val type: Int) {
    PREF_NOTIFICATION(0), PREF_EMPTY(1), PREF_STATIC(2)
}
