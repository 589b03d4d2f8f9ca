/*
 * Handles clicks on the gift info screen, with the constructor's type choosing the action. Type 0
 * asks the presenter for the clarification text. Any other value gathers the form's values from
 * the fragment's view and passes them to the presenter's submitGiftInfo.
 */
package com.ixrora.ui.user.profile.gift

import android.view.View
import com.ixrora.app.R
import com.ixrora.widget.floatinghint.IxroraInputEditText
import com.google.android.material.textfield.TextInputEditText

class GiftInfoClickListener(
    private val fragment: GiftInfoFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            // Shows the clarification text
            0 -> {
                fragment.presenter.onScreenReady()
            }
            // Submits the form
            else -> {
                // The team tag is parsed as a Long. A missing or non-numeric tag gives null, and
                // -1 is turned into null below, so the presenter gets null in all three cases.
                val teamId =
                    fragment.requireView().findViewById<TextInputEditText>(R.id.editTextFavouriteTeam).tag?.toString()?.toLongOrNull()

                // Gender and size come from each field's tag, while the address comes from its
                // typed text. requireView throws if the fragment has no view.
                fragment.presenter.submitGiftInfo(
                    fragment.requireView().findViewById<TextInputEditText>(R.id.editTextGender).tag?.toString(),
                    fragment.requireView().findViewById<IxroraInputEditText>(R.id.editTextAddress).text?.toString(),
                    fragment.requireView().findViewById<TextInputEditText>(R.id.editTextSize).tag?.toString(),
                    if (teamId == -1L) null else teamId,
                )
            }
        }
    }

}
