/*
 * Gson-mapped body holding one occupation id, sent as a JSON number.
 */
package com.ixrora.domain.usecase.user.request

import com.google.gson.annotations.SerializedName

data class PutOccupationRequest(@SerializedName("occupationId")
                     private var occupationId: Int)
