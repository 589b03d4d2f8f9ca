/*
 * Parcelable pair of a leaderboard type and its tab title resource. Note that the type comes
 * first, unlike FeedTab.
 */
package com.ixrora.ui.tribune.model

import android.os.Parcelable
import androidx.annotation.StringRes
import com.ixrora.domain.usecase.tribune.model.TribuneLeaderBoardType
import kotlinx.android.parcel.Parcelize

@Parcelize
class LeaderBoardTab(
    val feedType: TribuneLeaderBoardType,
    @StringRes val titleRes: Int
) : Parcelable
