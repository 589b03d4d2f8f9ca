/*
 * Declares an abstract Dagger module with no members, so it adds no bindings to any component that
 * includes it.
 */
package com.ixrora.ui.selvovex.coupon.detail

import dagger.Module

@Module
abstract class SelvoVexCouponDetailFragmentModule {

}
