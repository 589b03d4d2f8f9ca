/*
 * Handles taps on the prediction page: a clickType of 0 switches the fragment's tab controller to
 * the bet tab, and any other value opens a single-choice bottom sheet of hippodromes. The sheet
 * preselects the fragment's current index and reports picks to the fragment's listener.
 */
package com.ixrora.ui.selvovex.predictionsagf.predictions

import android.view.View
import com.ixrora.app.R
import com.ixrora.dialogs.bottomsheet.selection.ItemAdapter
import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetDialog
import com.ixrora.ui.selvovex.SelvoVexTabType

class PredictionClickListener(private val fragment: PredictionPageFragment, private val clickType: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickType) {
            0 -> fragment.tabNavigationController.navigateToTab(SelvoVexTabType.BET.value)
            else -> {
                val selectedHippodromeIndex = fragment.selectedHippodromeIndex
                val title = fragment.getString(R.string.horse_racing_hippodrome)
                // Items come from the presenter's stored hippodrome response, so this branch
                // expects a hippodrome load to have succeeded first.
                val items = fragment.presenter.getHippodromeItems()
                val mHippodromeListener = fragment.hipoddromeBottomSheetListener
                SelectionBottomSheetDialog(fragment.requireContext(), title, items, selectedHippodromeIndex, ItemAdapter.Selection.SINGLE_WITHOUT_OK, mHippodromeListener).show()

            }
        }
    }
}
