/*
 * Parcelable tab descriptor; a plain class, so instances compare by reference.
 */
package com.ixrora.ui.writersbet.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class WriterTabItem(
  val id: Int,
  val tabType: String,
  val title: String,
  val position: Int
) : Parcelable
