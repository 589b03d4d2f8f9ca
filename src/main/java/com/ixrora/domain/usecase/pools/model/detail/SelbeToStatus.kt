/*
 * Coupon outcomes, each matched against the summary's status text by its string.
 */
package com.ixrora.domain.usecase.pools.model.detail

import androidx.annotation.Keep

@Keep
enum class SelbeToStatus(val status: String) {
  PLAYED("PLAYED"),
  WON("WON"),
  LOST("LOST");

  companion object
}
