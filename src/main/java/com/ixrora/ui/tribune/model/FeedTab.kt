/*
 * Pairs a tab title string resource with its feed type. Parcelize makes it Parcelable, so it can
 * travel in a Bundle.
 */
package com.ixrora.ui.tribune.model

import android.os.Parcelable
import androidx.annotation.StringRes
import com.ixrora.domain.usecase.tribune.model.TribuneFeedType
import kotlinx.android.parcel.Parcelize

@Parcelize
class FeedTab(
    @StringRes val titleRes: Int,
    val feedType: TribuneFeedType
) : Parcelable
