/*
 * Handles two clicks in the AGF screen: kind 0 opens a bottom sheet of the presenter's race items,
 * any other kind switches to the bet tab.
 */
package ui.selvovex.agf

import android.view.View
import com.ixrora.app.R
import com.ixrora.dialogs.bottomsheet.selection.ItemAdapter
import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetDialog
import com.ixrora.ui.selvovex.SelvoVexTabType
import com.ixrora.ui.selvovex.predictionsagf.agf.SelvoVexAGFFragment

class SelvoVexAGFClickListener(private val fragment: SelvoVexAGFFragment, private val kind: Int) : View.OnClickListener {
  override fun onClick(v: View) {
    when (kind) {
      0 -> {
        // The sheet opens on the fragment's selected hippodrome index, allows one pick with no OK
        // button, and reports that pick to the fragment's hippodrome listener.
        SelectionBottomSheetDialog(
          fragment.requireContext(),
          fragment.getString(R.string.horse_racing_hippodrome),
          fragment.presenter.getRaceItems(),
          fragment.selectedHippodromeIndex,
          ItemAdapter.Selection.SINGLE_WITHOUT_OK,
          fragment.hipoddromeBottomSheetListener
        ).show()
      }
      else -> { fragment.tabNavigationController.navigateToTab(SelvoVexTabType.BET.value) }
    }
  }

}
