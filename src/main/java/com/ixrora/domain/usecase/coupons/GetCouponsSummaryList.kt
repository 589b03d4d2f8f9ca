/*
 * Forwards a filtered, paged request for the coupon summary list to CouponsRepository. Params
 * holds the filters, with defaults and Gson names, and run copies eight of them by position into
 * getCouponsSummaryList.
 */
package com.ixrora.domain.usecase.coupons

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.coupons.model.CouponStatusType
import com.ixrora.domain.usecase.coupons.model.CouponsSectionType
import com.ixrora.domain.usecase.coupons.model.response.CouponSummaryListResponse
import com.google.gson.annotations.SerializedName
import javax.inject.Inject

class GetCouponsSummaryList @Inject constructor(
    private val repository: CouponsRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<CouponSummaryListResponse, GetCouponsSummaryList.Params>(postExecutionThread, true) {

    override fun run(params: Params): CouponSummaryListResponse {
        // Arguments are positional, so their order must match the repository signature, where
        // endDate comes before startDate; reordering only one of the two lists would silently swap
        // the dates. Because page and hideDetails are always passed, the Params defaults apply,
        // not the repository's.
        return repository.getCouponsSummaryList(
            params.uvType,
            params.couponsSection,
            params.couponStatus,
            params.value,
            params.page,
            params.hideDetails,
            params.endDate,
            params.startDate
        )
    }

    /**
     * ascending, sortFieldName and addExtraEventDetails are private and run never reads them; they
     * show up only when Gson serializes Params itself.
     */
    data class Params(
        @SerializedName("uvType") val uvType: Int,
        @SerializedName("couponsSection") val couponsSection: CouponsSectionType,
        @SerializedName("couponStatus") val couponStatus: CouponStatusType,
        @SerializedName("value") val value: String? = null,
        @SerializedName("page") val page: Int = 0,
        @SerializedName("hideDetails") val hideDetails: Boolean = true,
        @SerializedName("endDate") val endDate: Long = 0,
        @SerializedName("startDate") val startDate: Long = 1,
        @SerializedName("ascending") private val ascending: Boolean = true,
        @SerializedName("sortFieldName") private val sortFieldName: String = "createdDate",
        @SerializedName("addExtraEventDetails") private val addExtraEventDetails: Boolean = true
    )

}
