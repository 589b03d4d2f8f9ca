package com.ixrora.ui.selvovex

/** The tabs of the horse racing screen; [value] is the tab's position in its TabLayout. */
enum class SelvoVexTabType(val value: Int) {
    SANTRA(0),
    BET(1),
    REVIEWS(2),
    COUPONS(3)
}
