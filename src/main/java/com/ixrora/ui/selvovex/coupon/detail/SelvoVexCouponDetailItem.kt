/*
 * Defines the row types of the coupon detail list, each carrying the domain data that row needs.
 * The mapper in this package builds flat lists of these rows. Expand holds a nested list of rows,
 * here a Header and Result rows, so a whole results block moves as one item.
 */
package com.ixrora.ui.selvovex.coupon.detail

import com.ixrora.domain.usecase.selvovex.model.Coupon
import com.ixrora.domain.usecase.selvovex.model.CouponLeg
import com.ixrora.domain.usecase.selvovex.model.Horse
import com.ixrora.domain.usecase.selvovex.model.SelvoVexCouponDetailResponse
import com.ixrora.domain.usecase.selvovex.model.RaceResult

/**
 * Every subclass passes its own distinct constant as type, so code holding only the base type can
 * tell rows apart by this number; a new row needs an unused value.
 */
abstract class SelvoVexCouponDetailItem(val type: Int) {

    data class Header(
        val betType: String,
        val result: String,
        val prize: String
    ): SelvoVexCouponDetailItem(6) {
        /**
         * The no-argument form fills all three column labels with fixed text; the results header
         * uses this form.
         */
        constructor() : this("Oyun", "Kazanan Atlar", "İkramiye")
    }

    data class WinAmount(val coupon: Coupon): SelvoVexCouponDetailItem(9)

    data class Name(val name: String): SelvoVexCouponDetailItem(11)

    data class RaceParent(val coupon: Coupon, val leg: CouponLeg): SelvoVexCouponDetailItem(10)

    data class Race(val coupon: Coupon, val leg: CouponLeg): SelvoVexCouponDetailItem(1)

    data class HorseItem(val leg: CouponLeg, val horse: Horse): SelvoVexCouponDetailItem(2)

    data class Footer(
        val coupon: SelvoVexCouponDetailResponse,
        val isPlayable: Boolean
    ): SelvoVexCouponDetailItem(4)

    data class Result(val raceResult: RaceResult, val isLastItem: Boolean): SelvoVexCouponDetailItem(3)

    data class Expand(
        val title: String,
        val isExpanded: Boolean,
        val results: List<SelvoVexCouponDetailItem>
    ): SelvoVexCouponDetailItem(5) {
        /**
         * This form starts the block collapsed under a fixed title.
         */
        constructor(results: ArrayList<SelvoVexCouponDetailItem>) : this("Sonuçlar", false, results)
    }

    data class Info(val info: String): SelvoVexCouponDetailItem(7)

}
