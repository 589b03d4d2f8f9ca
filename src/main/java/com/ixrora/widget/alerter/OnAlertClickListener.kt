package com.ixrora.widget.alerter

internal interface OnAlertClickListener {

    fun onAlertClick()
}
