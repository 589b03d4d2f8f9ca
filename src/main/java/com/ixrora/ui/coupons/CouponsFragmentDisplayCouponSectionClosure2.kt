/*
 * Section codes that CouponsFragment hands to CouponsSectionClickListener for its three toolbar
 * buttons, along with a CouponsTabNavigator class.
 */
package com.ixrora.ui.coupons

import com.ixrora.ui.coupons.interfaces.CouponsTabNavigator

const val CLICK_SECTION_SHORT_TERM = 0

const val CLICK_SECTION_SPORTOTO = 1

const val CLICK_SECTION_HORSE_RACE = 2

class CouponsFragmentDisplayCouponSectionClosure2 : CouponsTabNavigator {

    constructor() {
        throw NullPointerException()
    }
}
