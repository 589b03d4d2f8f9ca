/*
 * Declares a Dagger module for the coupon fragment that contributes no bindings.
 */
package com.ixrora.ui.selvovex.coupon

import dagger.Module

@Module
abstract class SelvoVexCouponFragmentModule
