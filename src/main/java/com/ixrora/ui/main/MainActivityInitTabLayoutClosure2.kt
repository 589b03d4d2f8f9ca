/*
 * Handles footer tab changes in MainActivity. It recolors each tab's custom icon and label,
 * decides whether the chosen tab needs a new fragment, builds one from HomeTabType, and passes it
 * any pending or intent extras. It then swaps the fragment in through the activity's navigation
 * controller. The activity's selectedTabIndex is shared state: it is compared with the tab
 * position and then overwritten when a load goes ahead.
 */
package com.ixrora.ui.main

import android.graphics.PorterDuff
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsActionCategory
import com.ixrora.app.R
import com.ixrora.ui.bulletin.BulletinFragment
import com.ixrora.ui.coupons.CouponsFragment
import com.ixrora.ui.home.HomeFragment
import com.ixrora.ui.main.base.BaseMainFragment
import com.ixrora.ui.main.model.HomeTabType
import com.ixrora.ui.tribune.TribuneFragment
import com.ixrora.util.extensions.setTextColorRes
import com.ixrora.util.extensions.setTintRes
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.activity_main.tabLayoutFooter

class MainActivityInitTabLayoutClosure2(val activity: MainActivity) :
    TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        tab.let { tabSelected ->
            for (i in MainActivity.homeTabs.indices) {

                // Each tab is colored from its own selected flag, so tabs the TabLayout reports as
                // selected turn green and all others theme grey.
                val selected = activity.tabLayoutFooter.getTabAt(i)?.isSelected == true

                val colorRes = if (selected) R.color.jungle_green else R.color.theme_gri

                activity.tabLayoutFooter.getTabAt(i)?.customView?.also {
                    it.findViewById<ImageView>(R.id.imageView)
                        ?.setTintRes(colorRes)
                    it.findViewById<TextView>(R.id.textView)
                        ?.setTextColorRes(colorRes)
                }
            }

            val selectedTabIndex = tabSelected.position

            val currentFragment = activity.navigationController.getCurrentFragment()

            // A position equal to the stored index means a reselection, so the shown fragment gets
            // onInitialized instead of being rebuilt.
            if (selectedTabIndex == activity.selectedTabIndex) {
                val currentFragmentBase = currentFragment as? BaseMainFragment<*>
                currentFragmentBase?.onInitialized()
            }

            // The load is skipped only when the tab is unchanged and a HomeFragment is shown;
            // analytics still run afterwards.
            if (activity.selectedTabIndex != selectedTabIndex || currentFragment !is HomeFragment) run loadFragment@{

                // For these three types a reselection keeps the shown fragment. Any other non-Home
                // fragment is removed in its own transaction before the replacement.
                if (currentFragment is CouponsFragment || currentFragment is BulletinFragment ||
                    currentFragment is TribuneFragment
                ) {
                    // Re-selecting the open tab keeps its fragment
                    if (activity.selectedTabIndex == selectedTabIndex) return@loadFragment
                } else if (currentFragment !is HomeFragment) {
                    activity.navigationController.apply {
                        if (currentFragment != null) {
                            fragmentManager.beginTransaction().apply {
                                remove(currentFragment)
                                commit()
                            }
                        }
                    }
                }

                activity.selectedTabIndex = selectedTabIndex
                // Load fragment
                val clzz = HomeTabType.values().find { it.value == selectedTabIndex }
                val historyFragment: BaseMainFragment<*> = when (clzz) {
                    HomeTabType.BET -> {
                        BulletinFragment.instance()
                    }
                    HomeTabType.COUPONS -> {
                        CouponsFragment()
                    }
                    HomeTabType.TRIBUNE -> {
                        TribuneFragment()
                    }
                    else -> {
                        HomeFragment().also {
                            it.setCacheViewInterface(activity.cacheViewCallback)
                        }
                    }
                }

                // Pending extras are merged into existing arguments or become the arguments, then
                // cleared so only this load receives them.
                MainActivity.pendingExtras?.let {
                    historyFragment.arguments?.putAll(it) ?: run { historyFragment.arguments = it }
                }
                MainActivity.pendingExtras = null

                // Intent extras apply only to a TabNav intent targeting SANTRA when no pending
                // extras were attached. Nulling the intent stops later loads from reusing it.
                if (activity.intent?.action == "TabNav" &&
                    activity.intent?.extras?.getInt("selectedTab") == HomeTabType.SANTRA.value &&
                    historyFragment.arguments == null
                ) {
                    historyFragment.arguments = activity.intent?.extras
                    activity.intent = null
                }
                activity.navigationController.clearBackStack()

                activity.navigationController.replaceFragment(historyFragment, false)
            }

            activity.analyticsManager.logEvent(
                AnalyticEvents.Click(
                    AnalyticsActionCategory.TAB_MAIN,
                    tabSelected.text.toString()
                )
            )
            // Besides the generic click carrying the tab text, BET and TRIBUNE positions log one
            // extra event each.
            if (tabSelected.position == HomeTabType.BET.value) {
                activity.analyticsManager.logEvent(AnalyticEvents.Home.ClickMainPageEventListOnTabBar)
            } else if (tabSelected.position == HomeTabType.TRIBUNE.value) {
                activity.analyticsManager.logEvent(AnalyticEvents.Home.ClickMainPageTribun())
            }
        }
    }

    /**
     * Only the tab's icon drawable is tinted here; custom views are recolored by the loop in
     * onTabSelected.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {
        tab.icon?.setColorFilter(
            ContextCompat.getColor(
                activity,
                R.color.bluey_grey
            ), PorterDuff.Mode.SRC_IN
        )
    }

    /**
     * Reselection reuses the whole selection path, so it repeats onInitialized, the load check and
     * analytics.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
        onTabSelected(tab)
    }
}
