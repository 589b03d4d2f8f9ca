/*
 * Declares an empty listener interface with no members to implement.
 */
package com.ixrora.ui.coupons.tab.interfaces

interface CouponsTabAnimatorListener {
}
