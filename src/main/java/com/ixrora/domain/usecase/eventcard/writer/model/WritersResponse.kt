/*
 * Wraps the JSON data array of Writer entries on top of BaseResponse fields.
 */
package com.ixrora.domain.usecase.eventcard.writer.model

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class WritersResponse(@SerializedName("data") val data: ArrayList<Writer>) : BaseResponse()
