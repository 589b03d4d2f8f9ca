package com.ixrora.ui.register.form

import com.ixrora.helper.ConnectivityHelper

class RegisterFormPresenterCheckConnectionClosure : ConnectivityHelper.PingCallback {
    // Never meant to be created; construction always fails.
    init {
        throw NullPointerException()
    }

    fun success() {
    }

    fun error(error: Error?) {
    }
}
