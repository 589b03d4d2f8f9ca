/*
 * Paging query with a status filter; endDate simply returns date, and startDate is always null.
 */
package com.ixrora.domain.usecase.selvovex.model

data class CouponsRequest(
    val status: CouponStatus,
    val pageIndex: Int,
    val pageSize: Int,
    val date: Long? = null
) {
    val startDate: Long? get() = null

    val endDate: Long? get() = date
}
