/*
 * Turns a single pick in the selection sheet into navigation: the picked entry's id goes to the
 * fragment, which opens that author's profile.
 */
package com.ixrora.ui.selvovex.reviews

import com.ixrora.dialogs.bottomsheet.selection.Item
import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetListener

/** Opens the reviews of the author picked in the reviewers sheet. */
class ReviewersSheetListener(
    private val authorItems: ArrayList<Any>,
    private val fragment: SelvoVexReviewFragment
) : SelectionBottomSheetListener {

    /**
     * A position outside the list, or an entry that is not an Item, is ignored.
     */
    override fun onSingleSelected(position: Int) {
        (authorItems.getOrNull(position) as? Item)?.let { fragment.openAuthor(it.id) }
    }

    override fun onMultipleSelected(positions: List<Int>) {
    }
}
