/*
 * Declares a ping callback type for connectivity checks, with no constructor arguments.
 */
package com.ixrora.ui.register.otp

import com.ixrora.helper.ConnectivityHelper

class RegisterOtpPresenterCheckConnectionClosure() : ConnectivityHelper.PingCallback {


    init {
        throw NullPointerException()
    }
}
