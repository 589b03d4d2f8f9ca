package app.occupation

import android.view.View
import com.ixrora.ui.occupation.OccupationsPickerFragment

/**
 * Click listener for [OccupationsPickerFragment].
 * action 0: pass the selected occupation to the presenter, 1: close the picker,
 * 2: clear the search, any other: clear the search and close the picker
 */
class OccupationPickerClickListener(
    private val fragment: OccupationsPickerFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) = when (action) {
        0 -> { fragment.adapter.getSelectedOccupation()?.let { fragment.presenter.selectOccupation(it) }; Unit }
        1 -> fragment.dismiss()
        2 -> fragment.clearSearch()
        else -> { fragment.clearSearch(); fragment.dismiss() }
    }
}
