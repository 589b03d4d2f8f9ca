/*
 * Handles the profile toolbar's clicks, with the mode fixed by type. Type 0 runs the fragment's
 * back handling. Any other value logs a profile click analytics event and opens a single-choice
 * sort sheet. The sheet starts at the presenter's page number, lists the presenter's feed items
 * and reports picks to the fragment's sortBottomSheetListener.
 */
package com.ixrora.ui.tribune.profile.base

import android.view.View
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsActionCategory
import com.ixrora.app.R
import com.ixrora.dialogs.bottomsheet.selection.ItemAdapter
import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetDialog

class ProfileClickListener constructor(
  private val baseTribuneProfileFragment: BaseTribuneProfileFragment<*>,
  private val type: Int
) : View.OnClickListener {

  override fun onClick(v: View) {
    if (type == 0) {
      baseTribuneProfileFragment.handleBackPress()
    } else {
      baseTribuneProfileFragment.analyticsManager.sendEvent(
        AnalyticEvents.Click(
          category = AnalyticsActionCategory.TRIBUNE_PROFILE,
          label = "Filtre"
        )
      )

      val bottomSheetDialog = SelectionBottomSheetDialog(
        context = v.context,
        title = baseTribuneProfileFragment.getString(R.string.tribune_sort_bottomsheet_title),
        initialPosition = baseTribuneProfileFragment.presenter.getPageNumber(),
        selectionType = ItemAdapter.Selection.SINGLE,
        listener = baseTribuneProfileFragment.sortBottomSheetListener
      )
      bottomSheetDialog.setItems(baseTribuneProfileFragment.presenter.getFeedItems())
      bottomSheetDialog.show()
    }
  }

}
