/*
 * Declares a class that implements ConnectivityHelper.PingCallback and adds no members of its own.
 */
package com.ixrora.ui.selvovex.betslip

import com.ixrora.helper.ConnectivityHelper

class BetslipSelvoVexPresenterCheckConnectionClosure : ConnectivityHelper.PingCallback {

    init {
        throw NullPointerException()
    }
}
