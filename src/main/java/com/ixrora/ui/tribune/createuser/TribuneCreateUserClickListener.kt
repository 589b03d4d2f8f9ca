/*
 * Routes view clicks to the create-user fragment, with the index fixed at construction choosing
 * the action. Indexes 0 and 1 both open the photo selection sheet. Index 2 calls
 * presenter.onScreenReady and index 3 calls presenter.onViewDestroyed. Any other index reads the
 * username field and passes its text to the presenter.
 */
package com.ixrora.ui.tribune.createuser

import android.view.View
import com.ixrora.app.R
import com.ixrora.widget.floatinghint.IxroraInputEditText

class TribuneCreateUserClickListener(val fragment: TribuneCreateUserFragment, val index: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            0 -> {
                fragment.showPhotoSelectionSheet()
            }

            1 -> {
                fragment.showPhotoSelectionSheet()
            }

            2 -> {
                fragment.presenter.onScreenReady()
            }

            3 -> {
                fragment.presenter.onViewDestroyed()
            }

            else -> {
                // The text is read from the view when the click happens, so the presenter gets
                // what the field holds at that moment.
                fragment
                    .presenter
                    .onUsernameChanged(
                        fragment
                            .requireView()
                            .findViewById<IxroraInputEditText>(R.id.editTextTribuneUsername)
                            .text
                            .toString()
                    )
            }
        }
    }
}
