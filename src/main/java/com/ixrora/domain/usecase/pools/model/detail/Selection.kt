/*
 * One formatted pick of a column, paired with its display Status.
 */
package com.ixrora.domain.usecase.pools.model.detail

import androidx.annotation.ColorRes
import androidx.annotation.Keep

@Keep
data class Selection(
  val text: String,
  @ColorRes val status: Status
)
