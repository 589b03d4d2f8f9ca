/*
 * Parcelable filter entry whose mutable selected flag the filter adapter flips in place.
 */
package com.ixrora.ui.writersbet.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class WriterFilterItem(
  val id: Int,
  val competitionName: String,
  val order: Int,
  var selected: Boolean
) : Parcelable
