/*
 * Declares an empty Dagger module with no provider methods.
 */
package com.ixrora.ui.coupons.poolscoupondetail

import dagger.Module

@Module
class SelbeToDialogFragmentModule
