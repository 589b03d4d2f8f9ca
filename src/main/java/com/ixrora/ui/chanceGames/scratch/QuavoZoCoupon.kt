/*
 * Holds one coupon's id, group, win flag and numbers, all nullable and defaulting to null.
 */
package com.ixrora.ui.chanceGames.scratch

data class QuavoZoCoupon(val couponId: String? = null, val groupId: String? = null,
                            val isWon:Boolean? = null,
                            val numbers: List<String?>? = null)
