/*
 * Sets up the shared event-list mapping for coupons with both base constructor arguments null, and
 * never allows live status.
 */
package com.ixrora.ui.livescore.coupons.mapper

import com.ixrora.injection.scopes.PerFragment
import com.ixrora.ui.livescore.base.mapper.EventListMapper

import javax.inject.Inject

@PerFragment
class CouponEventListMapper @Inject constructor() : EventListMapper(null, null) {
    override fun allowsLiveStatus(hasCurrentOrNestedCompetitions: Boolean): Boolean {
        return false
    }
}
