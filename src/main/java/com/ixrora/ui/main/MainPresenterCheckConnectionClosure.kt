/*
 * Declares a ConnectivityHelper.PingCallback implementation that adds no members of its own.
 */
package com.ixrora.ui.main

import com.ixrora.helper.ConnectivityHelper

class MainPresenterCheckConnectionClosure : ConnectivityHelper.PingCallback {
    init {
        // Instantiation always throws.
        throw NullPointerException()
    }
}
