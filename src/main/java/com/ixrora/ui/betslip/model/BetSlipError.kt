/*
 * Describes an error popup through string keys: only messageKey is required, the popup defaults to
 * ALERT, and the title and button keys default to null.
 */
package com.ixrora.ui.betslip.model

data class BetSlipError(
    val popupType: PopupType = PopupType.ALERT,
    val messageKey: String,
    val titleKey: String? = null,
    val buttonKey: String? = null)
