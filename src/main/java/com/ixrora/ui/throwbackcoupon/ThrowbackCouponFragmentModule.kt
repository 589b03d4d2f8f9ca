/*
 * Empty Dagger module for the throwback coupon fragment; it declares no bindings.
 */
package com.ixrora.ui.throwbackcoupon

import dagger.Module

@Module
abstract class ThrowbackCouponFragmentModule
