/*
 * Implements the domain raffle repository by forwarding each call to the RaffleService held by the
 * injected RaffleRemote and returning the service response unchanged. No mapping, caching or error
 * handling happens here, so any failure raised by the service call reaches the caller as is. Most
 * methods pass their argument straight through. Two of them add fixed query values that callers
 * cannot change.
 */
package com.ixrora.data.repository.raffle

import com.ixrora.domain.usecase.cms.model.LatestAgreementResponse
import com.ixrora.domain.usecase.raffle.RaffleRepository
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

import javax.inject.Inject

class RaffleDataRepository @Inject constructor(private val remote: RaffleRemote): RaffleRepository {

    override fun getLatestAgreement(): LatestAgreementResponse {
        return remote.service.getLatestAgreement()
    }

    override fun getContactPermissions(): RaffleContactPermissionsResponse {
        return remote.service.getContactPermissions()
    }

    override fun playCoupon(rafflePlayCouponRequest: RafflePlayCouponRequest): PlayCouponResponse {
        return remote.service.playCoupon(rafflePlayCouponRequest)
    }

    override fun getRaffleDetail(drawId: String): RaffleDetailResponse {
        return remote.service.getRaffleDetail(drawId)
    }

    override fun getUserTicketCount(ticketCountRequest: TicketCountRequest): RaffleUserTicketCountResponse {
        return remote.service.getUserTicketCount(ticketCountRequest)
    }

    override fun getRaffleList(): RaffleListResponse {
        // Sends drawStatus=ALL and gameType=RAFFLE as query parameters, so the list filter is
        // fixed here rather than chosen by the caller.
        return remote.service.getRaffleList("ALL", "RAFFLE")
    }

    override fun getCoupons(raffleCouponsRequest: RaffleCouponsRequest): RaffleCouponsResponse {
        // The domain name getCoupons maps to the played-coupons POST endpoint, with the request
        // sent as the JSON body.
        return remote.service.getPlayedCoupons(raffleCouponsRequest)
    }

    override fun getCouponDetail(drawId: String): RaffleCouponDetailResponse {
        // drawId is placed into the URL path of the played-coupons detail endpoint.
        return remote.service.getPlayedCouponDetail(drawId)
    }

    override fun getRaffleResult(): GetRaffleResultResponse {
        // gameType is fixed to RAFFLE, the same value getRaffleList sends.
        return remote.service.getRaffleResult("RAFFLE")
    }
}
