/*
 * Presents an injected BetSlipRemote as a BetSlipDataStore and exposes it through the public
 * betSlipRemote property.
 */
package com.ixrora.data.repository.betslip.remote

import com.ixrora.data.repository.betslip.BetSlipDataStore

import javax.inject.Inject

open class BetSlipRemoteDataStore @Inject constructor(val betSlipRemote: BetSlipRemote) :
    BetSlipDataStore {

}
