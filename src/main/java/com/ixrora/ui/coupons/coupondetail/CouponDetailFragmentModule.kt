/*
 * Dagger module for the coupon detail fragment; it declares no bindings.
 */
package com.ixrora.ui.coupons.coupondetail

import dagger.Module

@Module
abstract class CouponDetailFragmentModule
