/*
 * Handles clicks on toolbar children, with the action fixed at construction: 0 is back, 1 toggles
 * live, 2 clears the search text, and any other value cancels search.
 */
package com.ixrora.ui.livescore

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.ixrora.app.R
import com.ixrora.widget.EllipticSwitchButton

class ToolbarClickListener(
  private val toolbar: LiveScoreToolbar,
  private val action: Int
) : View.OnClickListener {

  override fun onClick(view: View?) {
    when (action) {
      0 -> toolbar.apply {
        toolbarActionListener?.onBackClick()
      }
      1 -> toolbar.run {
        // Reports the inverse of the button's current selection and leaves isSelected unchanged.
        toolbarActionListener?.onLiveMatchesToggled(
          !(findCachedView(R.id.buttonLiveMatches) as EllipticSwitchButton).isSelected
        )
      }
      // Clearing the text fires the toolbar's text watcher, which reports an empty query.
      2 -> toolbar.run {
        (findCachedView(R.id.editTextSearch) as AppCompatEditText).setText("")
      }
      else -> toolbar.run {
        toolbarActionListener?.onSearchCancelClick()
      }
    }
  }
}
