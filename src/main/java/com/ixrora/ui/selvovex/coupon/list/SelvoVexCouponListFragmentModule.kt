/*
 * Declares an empty Dagger module that contributes no bindings.
 */
package com.ixrora.ui.selvovex.coupon.list

import dagger.Module

@Module
abstract class SelvoVexCouponListFragmentModule
