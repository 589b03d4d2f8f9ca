/*
 * Marker interface with no members; implementing it adds no behaviour.
 */
package com.ixrora.ui.pools

interface CouponDetailListener
