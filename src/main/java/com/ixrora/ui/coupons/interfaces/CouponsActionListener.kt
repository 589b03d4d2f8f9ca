/*
 * Declares a one-method callback that implementers fill in to react to an action.
 */
package com.ixrora.ui.coupons.interfaces

interface CouponsActionListener {
    fun onAction()
}
