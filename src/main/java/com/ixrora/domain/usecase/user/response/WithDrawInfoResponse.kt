/*
 * Wraps the withdraws JSON list, using an item type from the request package.
 */
package com.ixrora.domain.usecase.user.response

import com.ixrora.domain.usecase.user.request.WithDrawInfoItem
import com.google.gson.annotations.SerializedName

class WithDrawInfoResponse(
    @SerializedName("withdraws") val withdraws: List<WithDrawInfoItem>
)
