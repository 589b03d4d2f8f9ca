/*
 * Bundles the remote bet slip store and the bet slip cache so the repository reaches both through
 * one injected, subclassable object.
 */
package com.ixrora.data.repository.betslip

import com.ixrora.data.repository.betslip.cache.BetSlipCache
import com.ixrora.data.repository.betslip.remote.BetSlipRemoteDataStore

import javax.inject.Inject

open class BetSlipDataStoreFactory @Inject
internal constructor(val remoteDataStore: BetSlipRemoteDataStore, val cache: BetSlipCache)
