/*
 * Alert calls this when its whole container is tapped, if supplied before view creation.
 */
package com.ixrora.widget.alerter

internal fun interface OnAlertClickListener {

    fun onAlertClick()
}
