/*
 * Empty class whose only feature is an injectable no-argument constructor.
 */
package com.ixrora.ui.coupons.tab

import javax.inject.Inject

class CouponPreferencesFactory @Inject constructor()
