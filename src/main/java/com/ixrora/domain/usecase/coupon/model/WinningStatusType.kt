/*
 * Lists three winning states; the empty companion object gives extension functions a place to
 * attach.
 */
package com.ixrora.domain.usecase.coupon.model

enum class WinningStatusType {
    WINNING, LOSING, UNEVALUATED;

    companion object
}
