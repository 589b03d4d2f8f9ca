/*
 * Gson body pairing a numeric user id with a block flag, so blocking and unblocking share one
 * shape.
 */
package com.ixrora.domain.usecase.tribune.model.request

import com.google.gson.annotations.SerializedName

class TribuneBlockRequest constructor(@SerializedName("userId") private val userId: Long,
                                      @SerializedName("block") private val block: Boolean)
