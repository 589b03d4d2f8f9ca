/*
 * Handles tab events on the activity's tab layout. Selecting a tab recolours the tab text and
 * icon, then uses the fragment currently shown and the activity's selectedTabIndex to decide among
 * three outcomes: do nothing, go back, or clear the back stack and show that tab's list fragment.
 * Reselecting runs the same logic as selecting, while unselecting only greys the icon. The
 * selectedTabIndex shared with the activity is what makes tapping the current tab behave
 * differently from switching tabs.
 */
package com.ixrora.ui.jaldaRix

import com.ixrora.app.R
import com.ixrora.ui.jaldaRix.games.JaldaRixListFragment
import com.ixrora.ui.jaldaRix.help.JaldaRixHelpListFragment
import com.ixrora.ui.home.HomeFragment
import com.google.android.material.tabs.TabLayout

class JaldaRixActivitySetupTabLayoutClosure2(val activity: JaldaRixActivity): TabLayout.OnTabSelectedListener{
    /**
     * Routing reselects through onTabSelected lets a tap on the active tab pop a deeper page back
     * to the list.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
        onTabSelected(tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        JaldaRixActivity.DEFAULT_INDEX
        activity.tintTabIcon(tab, R.color.bluey_grey)
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        val tabLayout = activity.findViewById<TabLayout>(R.id.tabLayoutJaldaRix)
        val defColor = activity.resourceRepository.getColor(R.color.theme_gri)
        val color = activity.resourceRepository.getColor(R.color.theme_main_green)
        tabLayout.setTabTextColors(defColor, color)
        activity.tintTabIcon(tab, R.color.theme_main_green)
        val tabIndex = tab.position
        val initFragment = activity.navigationController.currentFragment()
        if (activity.selectedTabIndex == tabIndex && initFragment is BaseJaldaRixFragment<*>) {
        }
        // Reselecting the current tab while a HomeFragment is shown leaves everything unchanged.
        if (activity.selectedTabIndex == tabIndex && initFragment is HomeFragment) {

        } else {
            // List fragments are tab roots, so reselecting their own tab returns early; a
            // different tab goes on to the switch without removing them, because replaceFragment
            // takes their place.
            if (initFragment is JaldaRixListFragment || initFragment is JaldaRixHelpListFragment) {
                if (tabIndex == activity.selectedTabIndex) {
                    return
                }
            } else {
                // Any other page on the same tab is left through back handling instead of
                // rebuilding the tab.
                if (tabIndex == activity.selectedTabIndex) {
                    activity.onBackPressed()
                    return
                }
                // Drop the fragment currently shown before switching tabs
                initFragment?.let {
                    val transaction = activity.navigationController.fragmentManager.beginTransaction()
                    transaction.remove(it)
                    transaction.commit()
                }
            }
            // Stored before switching, so the next tap on this tab is treated as a reselect.
            activity.selectedTabIndex = tabIndex
            // A position matching no tab value gives null, which falls to the else branch and
            // finishes the activity.
            val jaldaRixTab =
                    JaldaRixTabType.values().firstOrNull { it.value == tabIndex }
            when (jaldaRixTab) {
                JaldaRixTabType.GAMES -> {
                    val jaldaRixListFragment = JaldaRixListFragment()
                    activity.navigationController.clearBackStack()
                    activity.navigationController.replaceFragment(jaldaRixListFragment, false)
                }
                JaldaRixTabType.HELP -> {
                    val jaldaRixHelpListFragment = JaldaRixHelpListFragment()
                    activity.navigationController.clearBackStack()
                    activity.navigationController.replaceFragment(jaldaRixHelpListFragment, false)
                }
                else -> activity.finish()
            }
        }
    }
}
