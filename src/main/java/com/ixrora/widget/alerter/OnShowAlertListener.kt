package com.ixrora.widget.alerter

internal interface OnShowAlertListener {
    fun onShowAlert()
}
