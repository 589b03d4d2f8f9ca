/*
 * Wraps the coupon event groups that Gson reads from the mobileLiveScoreCouponEvents key, along
 * with BaseResponse's own fields.
 */
package com.ixrora.domain.usecase.livescore.model.coupons

import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.livescore.model.content.LiveScoreEventGroup
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * The list is nullable, so callers must handle a missing key.
 */
class LiveScoreCouponsResponse(@SerializedName("mobileLiveScoreCouponEvents") var liveScoreCouponEvents: ArrayList<LiveScoreEventGroup>?) : BaseResponse()
