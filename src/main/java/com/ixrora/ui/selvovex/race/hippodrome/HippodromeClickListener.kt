/*
 * Handles taps on the hippodrome screen, branching on an action code fixed when the listener is
 * built. Every branch reads from and writes to the fragment it was given: its views, config,
 * stream, shared programme state, analytics, tab navigation and presenter. Codes 1 and 2 are
 * mirror images that switch between the two TV channels. Codes 4 to 6 share one destination, and
 * any code not matched opens the bet-type picker.
 */
package com.ixrora.ui.selvovex.race.hippodrome

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.dialogs.bottomsheet.selection.ItemAdapter
import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetDialog
import com.ixrora.ui.selvovex.SelvoVexTabType
import com.ixrora.ui.selvovex.upcoming.UpcomingSelvoVexFragment
import com.ixrora.util.extensions.ViewUtil

class HippodromeClickListener(
    private val fragment: HippodromeFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Codes 1 and 2 use this pair of styles to mark the chosen channel label bold and the
        // other light.
        val fontUnselectedResId = R.style.TextStyle_UbuntuLight_WhiteFour_12
        val fontSelectedResId = R.style.TextStyle_UbuntuBold_WhiteFour_12

        when (action) {
            0 -> {
                // Code 0 opens the upcoming-races dialog, giving it a callback built around this
                // fragment.
                val raceCallback = HippodromeFragmentInitUserInterfaceClosure2x1(fragment)
                UpcomingSelvoVexFragment()
                    .apply { this.raceCallback = raceCallback }
                    .show(fragment.childFragmentManager, "dialog_oncoming_horse_race")
            }
            1 -> {
                ViewUtil.setTextAppearanceRes(
                    fragment.requireView().findViewById<AppCompatTextView>(R.id.appCompatTv1),
                    fontSelectedResId
                )

                ViewUtil.setTextAppearanceRes(
                    fragment.requireView().findViewById<AppCompatTextView>(R.id.appCompatTv2),
                    fontUnselectedResId
                )

                // When the config or the channel URL is null, the stored URL and the stream stay
                // as they were, but the selected tab below is still updated.
                fragment.resourceRepository.configProvider.config?.tjkTv1Url?.let {
                    fragment.streamUrl = it
                    fragment.loadStream(it)
                }

                // Tab 1 is recorded in the shared programme state, so it reflects the last channel
                // tapped even if its stream did not load.
                fragment.betSelvoVexManager.programmeState.selectedTab = 1
            }
            2 -> {
                ViewUtil.setTextAppearanceRes(
                    fragment.requireView().findViewById<AppCompatTextView>(R.id.appCompatTv1),
                    fontUnselectedResId
                )

                ViewUtil.setTextAppearanceRes(
                    fragment.requireView().findViewById<AppCompatTextView>(R.id.appCompatTv2),
                    fontSelectedResId
                )

                fragment.resourceRepository.configProvider.config?.tjkTv2Url?.let {
                    fragment.streamUrl = it
                    fragment.loadStream(it)
                }

                fragment.betSelvoVexManager.programmeState.selectedTab = 2
            }
            3 -> {
                // Code 3 only sends an analytics event carrying the current channel name; nothing
                // on screen changes.
                fragment.analyticsManager.trackEvent(AnalyticEvents.SelvoVex.ClickTjkTv(fragment.getTvChannelName()))
            }
            // Codes 4, 5 and 6 all go to the same tab.
            4 -> fragment.tabNavigationController.navigateToTab(SelvoVexTabType.SANTRA.value)
            5 -> fragment.tabNavigationController.navigateToTab(SelvoVexTabType.SANTRA.value)
            6 -> fragment.tabNavigationController.navigateToTab(SelvoVexTabType.SANTRA.value)
            else -> {
                // Any other code, negative numbers included, shows a single-choice sheet of bet
                // types built from the presenter's leg items, with the fragment's current index
                // preselected and the fragment's listener receiving the choice.
                val bottomSheetDialog = SelectionBottomSheetDialog(
                    fragment.requireContext(),
                    fragment.getString(R.string.horse_racing_betttype_sheet_title),
                    fragment.presenter.getLegItems(),
                    fragment.selectedBetTypeIndex,
                    ItemAdapter.Selection.SINGLE_WITHOUT_OK,
                    fragment.betTypeBottomSheetListener
                )
                bottomSheetDialog.show()
            }
        }
    }
}
