/*
 * Declares a class implementing ConnectivityHelper.PingCallback that adds no members of its own.
 */
package com.ixrora.ui.login

import com.ixrora.helper.ConnectivityHelper

class LoginPresenterCheckConnectionClosure : ConnectivityHelper.PingCallback {
    init {
        throw NullPointerException()
    }
}
