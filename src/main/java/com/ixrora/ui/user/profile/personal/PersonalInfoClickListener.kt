/*
 * Routes clicks on the personal info screen to PersonalInfoFragment and its presenter. Each
 * instance carries an action code that picks the behavior. Codes 0 and 1 call the presenter
 * directly. Code 2 reads the selected ids from view tags and submits them. Every other code copies
 * the member number and shows a centered custom toast. Every branch reads the fragment's view
 * through requireView, so clicks must arrive while that view exists.
 */
package com.ixrora.ui.user.profile.personal

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.widget.floatinghint.IxroraInputEditText
import com.google.android.material.textfield.TextInputEditText

/**
 * The action is fixed at construction, so each clickable view needs its own instance with the
 * matching code from the companion object.
 */
class PersonalInfoClickListener(val fragment: PersonalInfoFragment,
                                val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            HEADER_LEFT_ICON_CLICK -> {
                fragment.presenter.onSaveClicked()
            }

            CLARIFICATION_TEXT_CLICK -> {
                fragment.presenter.loadProfile()
            }

            SAVE_BUTTON_CLICK -> {
                // The ids come from each field's tag, not from its text. A missing tag, or one
                // like "12a", yields null, and saveInfo receives that null as an unset value.
                val supportedTeamId: Long? = fragment.requireView().findViewById<TextInputEditText>(R.id.editTextFavouriteTeam).tag?.toString()?.toLongOrNull()
                val cityId: Int? = fragment.requireView().findViewById<TextInputEditText>(R.id.editTextCity).tag?.toString()?.toIntOrNull()
                val occupationId = fragment.requireView().findViewById<TextInputEditText>(R.id.editTextOccupation).tag?.toString()?.toIntOrNull()
                fragment.presenter.saveInfo(
                    cityId = cityId,
                    supportedTeamId = supportedTeamId,
                    occupationId = occupationId
                )
            }

            else -> {
                // Copying is skipped when the member number field is empty or its text is null, so
                // no toast appears in that case.
                if (!TextUtils.isEmpty(fragment.requireView().findViewById<IxroraInputEditText>(R.id.editTextUserId).text?.toString())) {
                    fragment.copyBoardManager.copy(
                        "Member No",
                        fragment.requireView().findViewById<IxroraInputEditText>(R.id.editTextUserId).text.toString()
                    )
                    val toast = Toast(fragment.requireContext())
                    // The custom layout replaces the default toast view, and its text is set from
                    // the copy_member_no string resource.
                    val view = fragment.layoutInflater.inflate(R.layout.layout_custom_toast, null)
                    view.findViewById<AppCompatTextView>(R.id.textViewCopyMemberNo).text = fragment.getString(R.string.copy_member_no)
                    toast.apply {
                        this.view = view
                        this.duration = Toast.LENGTH_SHORT
                        this.setGravity(Gravity.CENTER, 0, 0)
                        this.show()
                    }
                }
            }
        }
    }

    companion object {
        const val HEADER_LEFT_ICON_CLICK = 0
        const val SAVE_BUTTON_CLICK = 2
        const val CLARIFICATION_TEXT_CLICK = 1
    }
}
