/*
 * Handles taps on the review screen according to the action code it was built with. Action 0
 * switches the fragment's tab navigation to the bet tab. Any other value opens a single-choice
 * sheet of authors from the presenter, and the choice goes to ReviewersSheetListener.
 */
package com.ixrora.ui.selvovex.reviews

import android.view.View
import com.ixrora.dialogs.bottomsheet.selection.ItemAdapter
import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetDialog
import com.ixrora.ui.selvovex.SelvoVexTabType

class SelvoVexReviewClickListener(private val fragment: SelvoVexReviewFragment, private val action: Int) :
        View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                fragment.tabNavigationController.navigateToTab(SelvoVexTabType.BET.value)
            }
            else -> {
                fragment.presenter.also { presenter ->
                    val authorItems = presenter.getAuthorItems()
                    SelectionBottomSheetDialog(fragment.requireContext(),
                            fragment.resourceRepository.getStringByKey("title_tjk_editors"),
                            authorItems,
                            -1,
                            selectionType = ItemAdapter.Selection.SINGLE_WITHOUT_OK,
                            listener = ReviewersSheetListener(authorItems, fragment)
                    ).show()
                }
            }
        }
    }

}
