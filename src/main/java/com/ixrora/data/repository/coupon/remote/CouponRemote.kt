/*
 * Holds the CouponService that CouponDataRepository calls through remote.service.
 */
package com.ixrora.data.repository.coupon.remote

import javax.inject.Inject

class CouponRemote @Inject constructor(val service: CouponService)
