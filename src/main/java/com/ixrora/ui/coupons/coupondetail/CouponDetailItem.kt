/*
 * Two row models tagged with this package's RowType: a single top row, and a detail row that
 * carries a list of selections.
 */
package com.ixrora.ui.coupons.coupondetail

import com.ixrora.domain.usecase.coupons.model.summary.Selection

internal abstract class CouponDetailItem(rowType: RowType) {
    object CouponTop : CouponDetailItem(RowType.ROW_TOP)

    data class CouponEvents(val selections: List<Selection>) : CouponDetailItem(RowType.ROW_DETAIL)
}
