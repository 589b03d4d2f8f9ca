package com.ixrora.widget.alerter

internal interface OnActionButtonListener {
    fun onActionClick()
}
