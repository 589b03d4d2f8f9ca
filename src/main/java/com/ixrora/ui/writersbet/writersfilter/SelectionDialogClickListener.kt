package com.ixrora.ui.writersbet.writersfilter

import android.view.View

// A tap on the writers filter sheet's frame (kind 2, set when the sheet is shown expanded) closes the sheet
internal class SelectionDialogClickListener(
  val dialog: WritersSelectionDialog,
  val kind: Int
) : View.OnClickListener {

  override fun onClick(v: View?) {
    dialog.dismiss()
  }
}
