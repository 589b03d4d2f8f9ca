/*
 * Handles clicks on the hippodrome page, with behaviour fixed by the type given at construction.
 * Type 0 opens the race card for the page's leg through the parent HippodromeFragment when the
 * config allows it, otherwise it shows a not-available dialog, and it records a detail-click
 * analytics event either way. Other types switch the fragment's tab, copy it into the shared
 * programme state, refresh the indicator and adapter order, and report the resulting item list.
 */
package com.ixrora.ui.selvovex.race.hippodrome.hippodromePage

import android.view.View
import androidx.core.os.bundleOf
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.ui.selvovex.race.hippodrome.HippodromeFragment
import com.ixrora.ui.selvovex.racecard.RaceCardFragment
import com.ixrora.util.extensions.orFalse

class HippodromePageClickListener(
    val fragment: HippodromePageFragment,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // 0 opens the race card, 1 and any other value switch the selected tab
        when (type) {
            // The click event is tracked after both outcomes. Its safe calls accept missing
            // hippodromes or legs: an absent value becomes null, and the date text then begins
            // with the word null.
            0 -> {
                // A null config counts as false through orFalse, so the dialog is shown.
                if (fragment.resourceRepository.getConfig()?.tjkRacesRaceInfo.orFalse()) {
                    // The parent must be a HippodromeFragment with hippodromes loaded, or the cast
                    // or the !! throws here.
                    val hippodrome =
                        (fragment.parentFragment as HippodromeFragment).hippodromes!!
                            .get((fragment.parentFragment as HippodromeFragment).selectedHippodromeIndex)
                    (fragment.parentFragment as HippodromeFragment).navigationController.openFragment(
                        RaceCardFragment().apply {
                            arguments = bundleOf(
                                "legItem" to fragment.leg,
                                "hippodrome" to hippodrome
                            )
                        },
                        true
                    )
                } else {
                    fragment.selvoVexDialogFactory.showLeaderFormNotAvailableDialog(
                        HippodromePageFragmentInitUserInterfaceClosure5x2
                    )
                }
                (fragment.parentFragment as HippodromeFragment).let { hippodromeFragment ->
                    hippodromeFragment.analyticsManager.trackEvent(
                        AnalyticEvents.SelvoVex.ClickDetailInformations(
                            hippodromeFragment.hippodromes?.get(hippodromeFragment.selectedHippodromeIndex)?.name,
                            hippodromeFragment.getRunwayName(
                                hippodromeFragment.raceDetail.body?.legs?.getOrNull(
                                    hippodromeFragment.betSelvoVexManager.programmeState.raceIndex
                                )?.runwayType
                            ),
                            "${hippodromeFragment.hippodromes?.get(hippodromeFragment.selectedHippodromeIndex)?.raceDate} ${fragment.leg.startTime}"
                        )
                    )
                }

            }

            1 -> {
                // Tab 0 pairs with getRaceItemsSorted and tab 1 with getRaceItemsFiltered. The tab
                // is written before sortBy receives it, so the adapter order and the programme
                // state agree.
                fragment.selectedTab = 0
                fragment.betSelvoVexManager.programmeState.selectedTab =
                    fragment.selectedTab
                fragment.updateSelectionIndicator()
                fragment.pageAdapter.sortBy(fragment.selectedTab)
                fragment.trackProgrammeView(
                    fragment.presenter.getRaceItemsSorted(
                        fragment.legIndex,
                        fragment.leg
                    )
                )
            }
            else -> {
                fragment.selectedTab = 1
                fragment.betSelvoVexManager.programmeState.selectedTab = fragment.selectedTab
                fragment.updateSelectionIndicator()
                fragment.pageAdapter.sortBy(fragment.selectedTab)
                fragment.trackProgrammeView(
                    fragment.presenter.getRaceItemsFiltered(
                        fragment.legIndex,
                        fragment.leg
                    )
                )
            }
        }
    }
}
