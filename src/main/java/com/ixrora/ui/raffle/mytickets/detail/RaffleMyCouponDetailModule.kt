/*
 * A Dagger module for the coupon detail screen that declares no bindings of its own.
 */
package com.ixrora.ui.raffle.mytickets.detail

import dagger.Module

@Module
abstract class RaffleMyCouponDetailModule
