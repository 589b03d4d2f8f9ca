/*
 * Listens to the buttons of the member reference bottom sheet. Each click first logs an event
 * tagged with the reference type given at construction, then calls a presenter method. The
 * negative button calls onLiveScoreRequested, and the positive button calls onLiveTabClicked.
 */
package com.ixrora.ui.home

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.ui.memberReference.MemberReferenceType
import com.ixrora.ui.memberReference.ixriVo.IxriVoDialog

class HomeFragmentShowIxriVoDialogBottomSheetDialogClosure(
    private val homeFragment: HomeFragment,
    private val referenceType: MemberReferenceType
) : IxriVoDialog.IxriVoDialogListener {
    override fun onNegativeClick() {

        with(homeFragment) {
            analyticsManager.trackEvent(
                AnalyticEvents.MemberReference.ClickNegativeButtonOnCompletedSheet(
                    referenceType
                )
            )

            presenter.onLiveScoreRequested()
        }
    }

    override fun onPositiveClick() {

        with(homeFragment) {
            analyticsManager.trackEvent(
                AnalyticEvents.MemberReference.ClickPositiveButtonOnCompletedSheet(
                    referenceType
                )
            )

            presenter.onLiveTabClicked()
        }
    }
}
