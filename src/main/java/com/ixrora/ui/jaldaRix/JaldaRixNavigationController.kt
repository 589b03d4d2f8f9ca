package com.ixrora.ui.jaldaRix

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.ixrora.app.R
import com.ixrora.domain.usecase.quavoZo.model.QuavoZoStatus
import com.ixrora.domain.usecase.quavoZo.model.MakeQuavoZoScratchCoupon
import com.ixrora.session.SessionManager
import com.ixrora.ui.chanceGames.ScratchCardManager
import com.ixrora.ui.chanceGames.detail.QuavoZoDetailFragment
import com.ixrora.ui.chanceGames.home.QuavoZoHomeFragment
import com.ixrora.ui.chanceGames.home.ScratchHomeItem
import com.ixrora.ui.chanceGames.results.QuavoZoResultsFragment
import com.ixrora.ui.raffle.detail.RaffleDetailFragment
import com.ixrora.ui.raffle.home.RaffleHomeFragment
import com.ixrora.ui.raffle.mytickets.detail.RaffleMyCouponDetailFragment
import com.ixrora.util.FragmentNavigationController
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class JaldaRixNavigationController @Inject constructor(
    fragmentManger: FragmentManager,
    sessionManager: SessionManager,
    resourceRepository: ResourceRepository,
    val scratchCardManager: ScratchCardManager
) :
        FragmentNavigationController(fragmentManger, R.id.frameLayoutJaldaRixContent) {

    // What the chance game pages have opened over the home page
    class NavigationState {
        var hasOpenedPage = false
        var isScratchOpened = false
    }

    val navigationState = NavigationState()

    fun openScratchHome(item: ScratchHomeItem?) {
        val fragment = QuavoZoHomeFragment()
        fragment.arguments = Bundle().apply {
            item?.let { putSerializable("current_item", it) }
        }
        clearBackStack()
        replaceFragment(fragment, true)
    }

    fun openQuavoZoDetail(drawId: String?, status: QuavoZoStatus?,
                             selectedPage: Int? = null, onDismissCallback: ((Int?) -> Unit)? = null) {
        scratchCardManager.scratchEnabled = true
        val fragment = QuavoZoDetailFragment().apply {
            this.drawId = drawId
            this.status = status
            this.selectedPage = selectedPage
            this.onDismissCallback = onDismissCallback
        }
        addFragment(fragment, true)
    }

    fun openRaffleDetail(raffleType: Int, raffleId: String, raffleSource: String) {
        val fragment = RaffleDetailFragment()
        fragment.arguments = Bundle().apply {
            putString("RAFFLE_ID", raffleId)
            putInt("RAFFLE_TYPE", raffleType)
            putString("RAFFLE_SOURCE", raffleSource)
        }
        addFragment(fragment, true)
    }

    fun openRaffleHome(
            tabType: String? = null,
            cekilisId: String? = null,
            currentItem: Int? = null
    ) {
        val fragment = RaffleHomeFragment()
        fragment.arguments = Bundle().apply {
            currentItem?.let { pos ->
                putInt("current_item", pos)
                putString("tab_type", tabType)
                putString("cekilis-id", cekilisId)
            }
        }
        replaceFragment(fragment, true)
    }

    fun openQuavoZoResults(totalPrize: Double?, coupons: List<MakeQuavoZoScratchCoupon>?, onPositionSelected : ((Int?) -> Unit)? = null) {
        scratchCardManager.scratchEnabled = false
        val fragment = QuavoZoResultsFragment().apply {
            this.totalPrize = totalPrize
            this.coupons = coupons
            this.onPositionSelected = onPositionSelected
        }
        popBackStack()
        addFragment(fragment, true)
    }

    fun openRaffleMyCouponDetail(drawId: String) {
        val fragment = RaffleMyCouponDetailFragment()
        fragment.arguments = Bundle().apply {
            putString("DRAW_ID", drawId)
        }
        addFragment(fragment, true)
    }
}
