/*
 * Declares the raffle data operations behind this package's use cases. Each method is called by
 * exactly one use case shown here, which runs it through ApiUseCase. Every method returns its
 * response directly rather than through a callback or stream, so an implementation returns only
 * once it has the result.
 */
package com.ixrora.domain.usecase.raffle

import com.ixrora.domain.usecase.cms.model.LatestAgreementResponse
import com.ixrora.domain.usecase.raffle.model.RaffleContactPermissionsResponse
import com.ixrora.domain.usecase.raffle.model.RaffleDetailResponse
import com.ixrora.domain.usecase.raffle.model.coupons.RaffleCouponDetailResponse
import com.ixrora.domain.usecase.raffle.model.coupons.RaffleCouponsRequest
import com.ixrora.domain.usecase.raffle.model.coupons.RaffleCouponsResponse
import com.ixrora.domain.usecase.raffle.model.playCoupon.PlayCouponResponse
import com.ixrora.domain.usecase.raffle.model.playCoupon.RafflePlayCouponRequest
import com.ixrora.domain.usecase.raffle.model.raffleList.RaffleListResponse
import com.ixrora.domain.usecase.raffle.model.result.GetRaffleResultResponse
import com.ixrora.domain.usecase.raffle.model.ticketCount.RaffleUserTicketCountResponse
import com.ixrora.domain.usecase.raffle.model.ticketCount.TicketCountRequest

interface RaffleRepository {

    fun getRaffleList(): RaffleListResponse

    fun getUserTicketCount(ticketCountRequest: TicketCountRequest): RaffleUserTicketCountResponse

    fun getRaffleResult(): GetRaffleResultResponse

    fun playCoupon(playCouponRequest: RafflePlayCouponRequest): PlayCouponResponse

    /**
     * raffleId here and drawId in getCouponDetail are both plain Strings, so the compiler cannot
     * tell when one is passed in place of the other.
     */
    fun getRaffleDetail(raffleId: String): RaffleDetailResponse

    fun getLatestAgreement(): LatestAgreementResponse

    fun getContactPermissions(): RaffleContactPermissionsResponse

    fun getCoupons(raffleCouponsRequest: RaffleCouponsRequest): RaffleCouponsResponse

    fun getCouponDetail(drawId: String): RaffleCouponDetailResponse
}
