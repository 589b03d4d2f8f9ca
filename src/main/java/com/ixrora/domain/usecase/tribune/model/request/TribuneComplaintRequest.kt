/*
 * Gson body pairing a complaint item id with a type string, and both are required.
 */
package com.ixrora.domain.usecase.tribune.model.request

import com.google.gson.annotations.SerializedName

class TribuneComplaintRequest constructor(@SerializedName("complaintItemId") private val complaintItemId: String,
                                          @SerializedName("type") private val type: String) {
  /**
   * The empty companion object lets other code attach extension functions to the class name.
   */
  companion object
}
