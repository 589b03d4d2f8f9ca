/*
 * Models every row kind of the my-tickets lists as a sealed hierarchy. Each subclass fixes its
 * RowType through the base constructor, so a consumer can branch on rowType. Each subclass that
 * carries data defines equals and hashCode over all its fields, so two rows built from equal data
 * compare equal. The empty-detail row has no fields and keeps identity equality.
 */
package com.ixrora.ui.raffle.mytickets.adapter

import com.ixrora.domain.usecase.raffle.model.coupons.CouponBarcode
import com.ixrora.domain.usecase.raffle.model.coupons.RaffleCouponDetailBody
import com.ixrora.domain.usecase.raffle.model.coupons.UserPlayedCoupon

/**
 * rowType is fixed per subclass and never differs between two instances of the same class.
 */
sealed class RaffleMyCouponsItem(val rowType: RowType) {

    /**
     * One row per played coupon, equal whenever the wrapped coupons are equal.
     */
    class RaffleMyCoupon(val coupon: UserPlayedCoupon) : RaffleMyCouponsItem(RowType.COUPON_ITEM) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RaffleMyCoupon) return false

            if (this.coupon != other.coupon) return false

            return true
        }

        override fun hashCode(): Int {
            return coupon.hashCode()
        }

        override fun toString(): String {
            return "RaffleMyCoupon(coupon=$coupon)"
        }
    }

    /**
     * Header and footer both wrap the whole detail body; they are told apart by class and rowType,
     * not by data, so a header never equals a footer.
     */
    class RaffleMyCouponHeader(val couponDetail: RaffleCouponDetailBody) :
        RaffleMyCouponsItem(RowType.COUPON_DETAIL_HEADER_ITEM) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RaffleMyCouponHeader) return false

            if (this.couponDetail != other.couponDetail) return false

            return true
        }

        override fun hashCode(): Int {
            return couponDetail.hashCode()
        }

        override fun toString(): String {
            return "RaffleMyCouponHeader(coupon=$couponDetail)"
        }
    }

    class RaffleMyCouponFooter(val couponDetail: RaffleCouponDetailBody) :
        RaffleMyCouponsItem(RowType.COUPON_DETAIL_FOOTER_ITEM) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RaffleMyCouponFooter) return false

            if (this.couponDetail != other.couponDetail) return false

            return true
        }

        override fun hashCode(): Int {
            return couponDetail.hashCode()
        }

        override fun toString(): String {
            return "RaffleMyCouponFooter(coupon=$couponDetail)"
        }
    }

    /**
     * Compares by date and open-draw flag; hashCode folds the flag in as 1 or 0, so a date with
     * hash h gives 31 * h + 1 when active.
     */
    class RaffleMyCouponDetailTitle(val date: String, val isActive: Boolean) : RaffleMyCouponsItem(RowType.COUPON_DETAIL_TITLE_ITEM) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RaffleMyCouponDetailTitle) return false

            if (this.date != other.date) return false
            if (this.isActive != other.isActive) return false

            return true
        }

        override fun hashCode(): Int {
            var result = date.hashCode()
            result = 31 * result + (if (isActive) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "RaffleMyCouponDetailTitle(date=$date, isActive=$isActive)"
        }
    }

    /**
     * Equality covers all four fields, and hashCode combines them in the order date, description,
     * isActive, haveWon, multiplying by 31 at each step, so equal subtitles get equal hashes.
     */
    class RaffleMyCouponDetailSubtitle(
        val isActive: Boolean,
        val date: String,
        val haveWon: Boolean,
        val description: String
    ) : RaffleMyCouponsItem(RowType.COUPON_DETAIL_SUBTITLE_ITEM) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RaffleMyCouponDetailSubtitle) return false

            if (this.date != other.date) return false
            if (this.description != other.description) return false
            if (this.isActive != other.isActive) return false
            if (this.haveWon != other.haveWon) return false

            return true
        }

        override fun hashCode(): Int {
            var result = date.hashCode()
            result = 31 * result + description.hashCode()
            result = 31 * result + (if (isActive) 1 else 0)
            result = 31 * result + (if (haveWon) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "RaffleMyCouponDetailSubtitle(date=$date, description=$description, isActive=$isActive, haveWon=$haveWon)"
        }
    }

    /**
     * Holds all non-won barcodes of one date; equality uses list equality, so the same barcodes in
     * another order make a different row.
     */
    class RaffleMyCouponDetailTicket(val tickets: List<CouponBarcode>) : RaffleMyCouponsItem(RowType.COUPON_DETAIL_TICKET_ITEM) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RaffleMyCouponDetailTicket) return false

            if (this.tickets != other.tickets) return false

            return true
        }

        override fun hashCode(): Int {
            return tickets.hashCode()
        }

        override fun toString(): String {
            return "RaffleMyCouponDetailTicket(tickets=$tickets)"
        }
    }

    /**
     * One row per winning barcode, equal when the barcodes are equal.
     */
    class RaffleMyCouponDetailWonTicket(val ticket: CouponBarcode) : RaffleMyCouponsItem(RowType.COUPON_DETAIL_WON_TICKET_ITEM) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RaffleMyCouponDetailWonTicket) return false

            if (this.ticket != other.ticket) return false

            return true
        }

        override fun hashCode(): Int {
            return ticket.hashCode()
        }

        override fun toString(): String {
            return "RaffleMyCouponDetailWonTicket(ticket=$ticket)"
        }
    }

    /**
     * Carries no data and overrides nothing, so each instance equals only itself.
     */
    class RaffleMyCouponDetailEmpty() : RaffleMyCouponsItem(RowType.COUPON_DETAIL_EMPTY_ITEM)
}
