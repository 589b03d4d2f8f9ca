/*
 * Two popup styles; BetSlipError falls back to ALERT when none is given.
 */
package com.ixrora.ui.betslip.model

enum class PopupType {
    ALERT,
    DIALOG
}
