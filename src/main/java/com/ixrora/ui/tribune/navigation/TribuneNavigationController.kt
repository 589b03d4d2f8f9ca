/*
 * Builds Tribune screens and hands them to the shared FragmentNavigationController, or starts
 * activity-level flows through Navigator. Each open method creates a fresh fragment and packs its
 * inputs into an arguments Bundle under string keys that the target fragment must read back. The
 * fragment is then shown or added with true as the second flag, except in openUserProfile for
 * other users. TribuneManager is consulted only to pick which profile screen to build.
 */
package com.ixrora.ui.tribune.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import com.ixrora.injection.scopes.PerActivity
import com.ixrora.ui.main.model.HomeTabType
import com.ixrora.ui.tribune.TribuneManager
import com.ixrora.ui.tribune.TribunePresenter
import com.ixrora.ui.tribune.coupon.TribuneCouponFragment
import com.ixrora.ui.tribune.coupon.model.CouponDetailArgument
import com.ixrora.ui.tribune.follower.TribuneFollowerFragment
import com.ixrora.ui.tribune.follower.model.FollowerType
import com.ixrora.ui.tribune.leaderboard.TribuneLeaderBoardFragment
import com.ixrora.ui.tribune.notification.TribuneNotificationFragment
import com.ixrora.ui.tribune.profile.another.AnotherProfileFragment
import com.ixrora.ui.tribune.profile.user.UserProfileFragment
import com.ixrora.ui.tribune.search.TribuneSearchFragment
import com.ixrora.ui.tribune.settings.TribuneSettingsFragment
import com.ixrora.ui.tribune.spacecoupons.TribuneSpaceCouponsFragment
import com.ixrora.util.FragmentNavigationController
import com.ixrora.util.navigation.Navigator
import javax.inject.Inject

/**
 * Scoped per activity. navigationController is public so that the companion's static
 * showCouponDetail can reach it through a passed-in controller.
 */
@PerActivity
class TribuneNavigationController @Inject constructor(
        private val tribuneManager: TribuneManager,
        val navigationController: FragmentNavigationController,
        private val navigator: Navigator
) {

    /**
     * When userId is null, the followerUserId key is left out entirely, so the follower screen
     * finds no user id rather than a default.
     */
    fun openFollowers(followerType: FollowerType, userId: Long?) {
        val fragment = TribuneFollowerFragment().apply {
            arguments = Bundle().apply {
                putParcelable("followerType", followerType)
                userId?.let { putLong("followerUserId", it) }
            }
        }
        navigationController.showFragment(fragment, true)
    }

    /**
     * Leaves the fragment stack and starts main navigation with the SANTRA home tab selected.
     */
    fun openSantraTab() {
        navigator.createMainNavigation(HomeTabType.SANTRA).start()
    }

    fun openNotifications() {
        val fragment = TribuneNotificationFragment()
        navigationController.showFragment(fragment, true)
    }

    fun openSpaceCoupons(isFromDeepLink: Boolean) {
        val fragment = TribuneSpaceCouponsFragment().apply {
            arguments = bundleOf("isFromDeepLink" to isFromDeepLink)
        }
        navigationController.showFragment(fragment, true)
    }

    /**
     * Starts login as a result-returning flow, so the outcome comes back to the starting activity
     * tagged with request code 102, which its result handling must match.
     */
    fun openDeepLinkTarget() {
        val requireLogin = navigator.createLoginNavigation(true)
        requireLogin.startForResult = true
        requireLogin.requestCode = 102
        requireLogin.start()
    }

    /**
     * A null tabType is still stored under the tabType key, as a null string.
     */
    fun openSettings(tabType: String?) {
        val fragment = TribuneSettingsFragment().apply {
            arguments = Bundle().apply {
                putString("tabType", tabType)
            }
        }
        navigationController.showFragment(fragment, true)
    }

    /**
     * Delegates to the companion so that Kotlin callers and Java callers of the static form share
     * one code path.
     */
    fun showCouponDetail(couponDetailArgument: CouponDetailArgument) = showCouponDetail(this, couponDetailArgument)

    fun navigateToLeaderboard() {
        navigationController.showFragment(TribuneLeaderBoardFragment(), true)
    }

    // The search screen tells the setter when it switches back to the feed tabs
    fun navigateToSearch(tabChangeSetter: TribunePresenter.TabChangeSetter) {
        val fragment = TribuneSearchFragment().apply {
            this.tabChangeSetter = tabChangeSetter
        }
        navigationController.showFragment(fragment, true)
    }

    /**
     * The own-profile branch always passes true to addFragment. Another user's profile passes
     * isFromDeepLink, so that flag only affects other users' profiles.
     */
    fun openUserProfile(userId: Long, isFromDeepLink: Boolean) {
        if (tribuneManager.isCurrentUser(userId)) {
            val fragment = UserProfileFragment().apply {
                arguments = Bundle().apply {
                    putLong("userID", userId)
                }
            }
            navigationController.addFragment(fragment, true)
        } else {
            val fragment = AnotherProfileFragment().apply {
                arguments = Bundle().apply {
                    putLong("userID", userId)
                }
            }
            navigationController.addFragment(fragment, isFromDeepLink)
        }
    }

    companion object {
        @JvmStatic
        fun showCouponDetail(controller: TribuneNavigationController, couponDetailArgument: CouponDetailArgument) {
            val fragment = TribuneCouponFragment()
            val bundle = Bundle().apply {
                putParcelable("tribuneCoupon", couponDetailArgument)
            }
            fragment.setArguments(bundle)
            controller.navigationController.addFragment(fragment, true);

        }
    }
}
