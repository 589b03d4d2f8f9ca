/*
 * Lists six match states; the empty companion object gives extension functions a place to attach.
 */
package com.ixrora.domain.usecase.coupon.model

enum class MatchStatusType {
    ACTIVE, BLOCKED, CANCELLED, STARTED, COMPLETED, PROBABLE;

    companion object
}
