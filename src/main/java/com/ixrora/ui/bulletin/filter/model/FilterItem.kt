/*
 * Wraps a FilterResponse as Parcelable so a filter tab can receive it as an argument.
 */
package com.ixrora.ui.bulletin.filter.model

import android.os.Parcelable
import com.ixrora.domain.usecase.bulletin.model.response.FilterResponse
import kotlinx.android.parcel.Parcelize

@Parcelize
class FilterItem(val data: FilterResponse) : Parcelable
