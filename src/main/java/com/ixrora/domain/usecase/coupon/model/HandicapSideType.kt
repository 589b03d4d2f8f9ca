/*
 * Lists three handicap sides; the empty companion object gives extension functions a place to
 * attach.
 */
package com.ixrora.domain.usecase.coupon.model

enum class HandicapSideType {
    HOME, AWAY, NONE;

    companion object
}
