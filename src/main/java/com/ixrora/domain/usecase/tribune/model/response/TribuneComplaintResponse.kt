/*
 * Gson-mapped record of a filed complaint: its id, creation time and state, and the id, type and
 * content of the item complained about.
 */
package com.ixrora.domain.usecase.tribune.model.response

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * All six fields are private strings, so nothing outside this class can read them.
 */
class TribuneComplaintResponse(
  @SerializedName("atCreated") private val atCreated: String,
  @SerializedName("complaintId") private val complaintId: String,
  @SerializedName("complaintItemContent") private val complaintItemContent: String,
  @SerializedName("complaintItemId") private val complaintItemId: String,
  @SerializedName("complaintItemType") private val complaintItemType: String,
  @SerializedName("state") private val state: String
) : BaseResponse()
