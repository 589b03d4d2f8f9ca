/*
 * An empty class that implements ConnectivityHelper.PingCallback and declares no members of its
 * own.
 */
package com.ixrora.ui.betslip

import com.ixrora.helper.ConnectivityHelper

class BetSlipPresenterCheckConnectionClosure : ConnectivityHelper.PingCallback
