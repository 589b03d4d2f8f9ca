/*
 * A no-argument action whose invoke is empty, so running it has no effect.
 */
package com.ixrora.ui.coupons.tab

internal object CouponsTabPresenterCheckActiveUserClosure2 : () -> Unit {
    override fun invoke() { }
}
