/*
 * Reads the nationalId JSON key into the nullable tcNo property via Gson.
 */
package com.ixrora.domain.usecase.user.response

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

class UserNationalIdResponse(
    @SerializedName("nationalId") val tcNo: String?
) : BaseResponse()
