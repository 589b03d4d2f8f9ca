package com.ixrora.ui.home

import androidx.core.os.bundleOf
import com.ixrora.injection.scopes.PerActivity
import com.ixrora.ui.eventcard.EventCardFragment
import com.ixrora.ui.eventcard.model.EventCardTabType
import com.ixrora.ui.main.gambling.GamblingFragment
import com.ixrora.ui.memberReference.MemberReferenceFragment
import com.ixrora.ui.pools.PoolsFragment
import com.ixrora.ui.pools.model.PoolsTabType
import com.ixrora.ui.writersbet.detail.WritersBetDetailFragment
import com.ixrora.ui.writersbet.writerslist.model.WriterListItem
import com.ixrora.util.FragmentNavigationController
import javax.inject.Inject

@PerActivity
class HomeNavigationController @Inject constructor(
    val navigationController: FragmentNavigationController
) {

    fun openEventCard(
        sportId: Int,
        eventId: Long,
        tabType: EventCardTabType = EventCardTabType.ODDS,
        isLive: Boolean = false,
        isFinished: Boolean = false,
        clickPoint: String
    ) {
        val fragment = EventCardFragment.newInstance(sportId, eventId, tabType, isLive, isFinished, clickPoint)
        navigationController.openFragment(fragment, true)
    }

    fun openPools(poolsTabType: PoolsTabType = PoolsTabType.PLAY, playItems: ArrayList<*>? = null) {
        val deepLink = poolsTabType.deepLink
        val fragment = PoolsFragment()
        fragment.arguments = bundleOf(
            "tabType" to deepLink,
            "playItems" to playItems,
            "couponStatus" to null,
            "externalCouponId" to null
        )
        navigationController.openTabFragment(fragment, true)
    }

    fun navigateToGambling() {
        navigationController.openFragment(GamblingFragment(), true)
    }

    fun openMemberReference() {
        val fragment = MemberReferenceFragment()
        navigationController.openFragment(fragment, true)
    }

    fun openWritersBetDetail(writer: WriterListItem.WriterInfo, tabType: String) {
        val fragment = WritersBetDetailFragment()
        fragment.arguments = bundleOf(
            "isProf" to writer.isProf,
            "writerId" to writer.id.toString(),
            "tabType" to tabType
        )
        navigationController.openFragment(fragment, true)
    }
}
