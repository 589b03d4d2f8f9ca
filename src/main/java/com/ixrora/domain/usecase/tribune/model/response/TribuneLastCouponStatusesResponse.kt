/*
 * Holds the list of last coupon statuses from the statuses key, and it is Serializable.
 */
package com.ixrora.domain.usecase.tribune.model.response

import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.tribune.model.TribuneLastCouponStatuses
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The list is nullable and starts as null, so callers must handle null when the key is absent.
 */
class TribuneLastCouponStatusesResponse(@SerializedName("statuses") var statusesResponse: ArrayList<TribuneLastCouponStatuses>? = null): BaseResponse(), Serializable
