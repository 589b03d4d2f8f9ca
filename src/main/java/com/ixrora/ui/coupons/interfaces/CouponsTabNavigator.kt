/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package com.ixrora.ui.coupons.interfaces

interface CouponsTabNavigator {

}
