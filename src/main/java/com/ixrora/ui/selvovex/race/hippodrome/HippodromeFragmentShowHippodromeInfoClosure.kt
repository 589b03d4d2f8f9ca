/*
 * Acts as a click handler that ignores the clicked view and opens a single-choice selection bottom
 * sheet titled with the hippodrome string. The items come from the presenter's hippodrome list,
 * and the fragment's selectedHippodromeIndex is preselected. The choice is reported to the
 * fragment's hipoddromeBottomSheetListener, using the SINGLE_WITHOUT_OK selection type.
 */
package com.ixrora.ui.selvovex.race.hippodrome

import com.ixrora.app.R
import com.ixrora.dialogs.bottomsheet.selection.ItemAdapter
import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetDialog

internal class HippodromeFragmentShowHippodromeInfoClosure(private val fragment: HippodromeFragment) :
        Function1<android.view.View, Unit> {
    override fun invoke(p1: android.view.View) {
        SelectionBottomSheetDialog(
                context = fragment.requireContext(),
                title = fragment.getString(R.string.horse_racing_hippodrome),
                items = fragment.presenter.getHippodromeItems(),
                listener = fragment.hipoddromeBottomSheetListener,
                selectionType = ItemAdapter.Selection.SINGLE_WITHOUT_OK,
                initialPosition = fragment.selectedHippodromeIndex
        ).show()
    }
}
