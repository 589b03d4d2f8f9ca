/*
 * Gson body with a single isAdmin flag that defaults to false.
 */
package com.ixrora.domain.usecase.tribune.model.request

import com.google.gson.annotations.SerializedName

class TribuneFeedPinnedRequest(@SerializedName("isAdmin") private val isAdmin: Boolean = false) {
  companion object
}
