/*
 * Carries the bulletin tab list with a version that only this class can read.
 */
package com.ixrora.domain.usecase.bulletin.model.response

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

data class MainTabsResponse(
    @SerializedName("bultenVersion") private val version: Long,
    @SerializedName("tabs") val tabs: ArrayList<SportGroupsResponse>?
) : BaseResponse()
