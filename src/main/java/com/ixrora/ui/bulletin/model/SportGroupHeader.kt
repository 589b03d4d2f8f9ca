/*
 * A parcelable header for one sport group. It builds a SportGroupFilterRule from its bulletin type
 * and live-betting flag on first request, then caches it. All constructor fields are read-only, so
 * the cached rule never goes stale.
 */
package com.ixrora.ui.bulletin.model

import android.os.Parcelable
import com.ixrora.domain.usecase.bulletin.model.BulletinType
import com.ixrora.domain.usecase.bulletin.model.SportType
import java.util.ArrayList
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
class SportGroupHeader(
    val name: String,
    val sportType: SportType,
    val isFavorite: Boolean,
    val isLiveBetting: Boolean,
    val eventIds: ArrayList<Long>?,
    val bulletinType: BulletinType,
    val subtitle: String?,
    val sortOrder: Int,
): Parcelable {

    /**
     * Kept out of the parcel, so a header restored from a parcel rebuilds its rule on the next
     * call.
     */
    @IgnoredOnParcel
    private var filterRule: SportGroupFilterRule? = null

    /**
     * The first call builds the rule, and every later call returns that same instance.
     */
    fun getFilterRule(): SportGroupFilterRule {
        filterRule?.let {
            return it
        }

        val isLive = BulletinType.LIVE == bulletinType

        // The "all" filter is always hidden. Sorting is on only when live betting is off and the
        // bulletin is PREMATCH. For example, a LIVE bulletin without live betting hides the
        // outright filter, shows the live filter, and enables the live button, all button and
        // outright button.
        val rule = SportGroupFilterRule(
            bulletinType = bulletinType,
            isAllFilterVisible = true.not(),
            isOutrightFilterVisible = isLive.not(),
            isLiveFilterVisible = isLiveBetting.not(),
            isSearchButtonVisible = true,
            false,
            isSortButtonEnabled = isLiveBetting.not() && listOf(BulletinType.PREMATCH).contains(bulletinType),
            isSortButtonVisible = isLiveBetting.not() && listOf(BulletinType.PREMATCH).contains(bulletinType),
            isCgbButtonEnabled = true,
            isLiveButtonEnabled = isLive,
            isAllButtonEnabled = isLiveBetting.not(),
            isOutrightButtonEnabled = isLiveBetting.not()
        )
        this.filterRule = rule
        return rule
    }
}
