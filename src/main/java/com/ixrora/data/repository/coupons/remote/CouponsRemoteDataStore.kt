/*
 * Wraps CouponsRemote so the factory can hand it out as a CouponsDataStore.
 */
package com.ixrora.data.repository.coupons.remote

import com.ixrora.data.repository.coupons.CouponsDataStore
import javax.inject.Inject

class CouponsRemoteDataStore @Inject constructor(val remote: CouponsRemote) : CouponsDataStore
