/*
 * Both alert types call this right after show commits their fragment.
 */
package com.ixrora.widget.alerter

internal fun interface OnShowAlertListener {
    fun onShowAlert()
}
