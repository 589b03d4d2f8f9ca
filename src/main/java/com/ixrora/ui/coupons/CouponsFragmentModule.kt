/*
 * Declares an abstract Dagger module that contributes no bindings of its own.
 */
package com.ixrora.ui.coupons

import dagger.Module

@Module
abstract class CouponsFragmentModule
