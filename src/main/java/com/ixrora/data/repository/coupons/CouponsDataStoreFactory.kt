/*
 * Supplies the single remote coupons store that CouponsDataRepository reads through.
 */
package com.ixrora.data.repository.coupons

import com.ixrora.data.repository.coupons.remote.CouponsRemoteDataStore
import javax.inject.Inject

open class CouponsDataStoreFactory @Inject constructor(val remoteDataStore: CouponsRemoteDataStore)
