/*
 * Declares a Dagger module with no bindings.
 */
package com.ixrora.ui.tribune.spacecoupons

import dagger.Module

@Module
abstract class TribuneSpaceCouponsFragmentModule
