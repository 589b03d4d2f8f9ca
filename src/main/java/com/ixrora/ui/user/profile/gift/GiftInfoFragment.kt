/*
 * Gift details screen that shows the form and passes user input to the presenter. Gender, size and
 * favourite team are picked from bottom-sheet lists. Each pick stores the item id in the field's
 * tag and its label in the text, and the presenter validates those tags plus the address text.
 * Every pick or address edit asks the presenter again whether submit may be enabled. Settings
 * pushed by the presenter prefill the same fields, and a finished submission goes to the submit
 * listener.
 */
package com.ixrora.ui.user.profile.gift

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ixrora.app.R
import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetDialog
import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetListener
import com.ixrora.domain.usecase.user.response.UserSettingsResponse
import com.ixrora.ui.user.profile.BaseProfileFragment
import com.ixrora.ui.user.profile.setupTextInputLayout
import com.ixrora.util.HtmlUtil
import com.ixrora.util.extensions.setVisibleOrGone
import kotlinx.android.synthetic.main.fragment_gift_info.*

class GiftInfoFragment : BaseProfileFragment<GiftInfoContract.Presenter>(), GiftInfoContract.View {

    override fun getLayoutId() = R.layout.fragment_gift_info

    // The toolbar is looked up through the host activity, so back navigation is wired only if that
    // activity has a view with the toolbar id. A null activity skips both the title and the
    // toolbar setup.
    override fun setupView(rootView: View) {
        activity?.apply {
            setTitle(R.string.gith_info_title_text)
            findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)?.run {
                setNavigationOnClickListener {
                    onBackPressed()
                }
            }
        }

        layoutAgreement.findViewById<TextView>(R.id.textViewClarification).text =
            HtmlUtil.fromHtml(getString(R.string.gift_clarification_text))
        // The clarification row and the submit button share GiftInfoClickListener and differ by
        // the second argument: 0 here and 1 for submit.
        layoutAgreement.findViewById<LinearLayout>(R.id.linearLayoutClarification)
            .setOnClickListener(GiftInfoClickListener(this, 0))

        layoutAgreement.findViewById<TextView>(R.id.textViewExplicitConsent).setText(getString(R.string.explicit_consent))

        // The team sheet opens only when the presenter returns items. The start index comes from
        // matching the lambda receiver's tag against item ids. With no match, indexOfFirst gives
        // -1 and the sheet opens at 0; for example, ids "3","7" with tag "7" open at position 1.
        customSpinnerFavouriteTeam.setupTextInputLayout({
            val list = presenter.getFavouriteTeamItems()
            if (list.isNotEmpty()) {
                val selectedItemPosition = list.indexOfFirst { item -> this.tag == item.id }
                SelectionBottomSheetDialog(rootView.context,
                    items = list,
                    initialPosition = if (selectedItemPosition >= 0) selectedItemPosition else 0,
                    listener = object : SelectionBottomSheetListener {
                        override fun onSingleSelected(position: Int) {
                            // The id goes into the tag because the validity check reads tags, not
                            // the shown label.
                            editTextFavouriteTeam.apply {
                                tag = list[position].id
                                setText(list[position].value)
                            }
                        }

                        override fun onMultipleSelected(positions: List<Int>) {}
                    }).run {
                    show()
                }
            }
        }, {
            // Second callback of setupTextInputLayout, which re-evaluates the submit button.
            buttonSubmit.isEnabled = isSubmitEnabled()
        })

        // Same selection flow as the team field, using the presenter's size items.
        customSpinnerSize.setupTextInputLayout({
            val list = presenter.getSizeItems()
            val selectedItemPosition = list.indexOfFirst { item -> this.tag == item.id }
            SelectionBottomSheetDialog(rootView.context,
                items = list,
                initialPosition = if (selectedItemPosition >= 0) selectedItemPosition else 0,
                listener = object : SelectionBottomSheetListener {
                    override fun onSingleSelected(position: Int) {
                        editTextSize.apply {
                            tag = list[position].id
                            setText(list[position].value)
                        }
                    }

                    override fun onMultipleSelected(positions: List<Int>) {}
                }).run {
                show()
            }
        }, {
            buttonSubmit.isEnabled = isSubmitEnabled()
        })

        customSpinnerGender.setupTextInputLayout({
            val list = presenter.getGenderItems()
            val selectedItemPosition = list.indexOfFirst { item -> this.tag == item.id }
            SelectionBottomSheetDialog(rootView.context,
                items = list,
                initialPosition = if (selectedItemPosition >= 0) selectedItemPosition else 0,
                listener = object : SelectionBottomSheetListener {
                    override fun onSingleSelected(position: Int) {
                        editTextGender.apply {
                            tag = list[position].id
                            setText(list[position].value)
                        }
                    }

                    override fun onMultipleSelected(positions: List<Int>) {}
                }).run {
                show()
            }
        }, {
            buttonSubmit.isEnabled = isSubmitEnabled()
        })

        // Only afterTextChanged is used. Each address edit runs the same validity check as a list
        // selection.
        editTextAddress.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                buttonSubmit.isEnabled = this@GiftInfoFragment.isSubmitEnabled()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        buttonSubmit.setOnClickListener(GiftInfoClickListener(this, 1))
    }

    override fun showProgress(isShow: Boolean) {
        progressView.setVisibleOrGone(isShow)
    }

    // With no submit listener set, the finished submission is not forwarded.
    override fun submitInformation() {
        submitListener?.reloadUserInformation()
    }

    // Each selectable field is matched by id against the presenter's list. A null setting, or an
    // id not in the list, shows the please-select text and leaves the tag as it was, so validation
    // still sees the earlier tag.
    override fun showUserSettings(userSettings: UserSettingsResponse) {

        userSettings.gender?.let { gender ->
            presenter.getGenderItems().firstOrNull { item -> item.id == gender }?.let { item ->
                editTextGender.tag = item.id
                editTextGender.setText(item.value)
            } ?: kotlin.run {
                editTextGender.setText(getString(R.string.please_select))
            }
        } ?: run {
            editTextGender.setText(getString(R.string.please_select))
        }

        // Team item ids are strings, so each is parsed with toLongOrNull before it is compared
        // with the numeric teamId. A non-numeric id never matches.
        userSettings.teamId?.let { teamId ->
            presenter.getFavouriteTeamItems().firstOrNull { item -> item.id.toLongOrNull() == teamId }?.let { item ->
                editTextFavouriteTeam.tag = item.id
                editTextFavouriteTeam.setText(item.value)
            } ?: kotlin.run {
                editTextFavouriteTeam.setText(getString(R.string.please_select))
            }
        } ?: run {
            editTextFavouriteTeam.setText(getString(R.string.please_select))
        }

        userSettings.size?.let { size ->
            presenter.getSizeItems().firstOrNull { item -> item.id == size }?.let { item ->
                editTextSize.tag = item.id
                editTextSize.setText(item.value)
            } ?: kotlin.run {
                editTextSize.setText(getString(R.string.please_select))
            }
        } ?: run {
            editTextSize.setText(getString(R.string.please_select))
        }

        // A null address leaves the field's current text in place.
        userSettings.address?.let {
            editTextAddress.setText(it)
        }
    }

    companion object {

        /**
         * Declared as an extension inside the companion, so it needs a fragment receiver and reads
         * the views directly. The team tag is parsed to Long: tag "12" gives 12, and a null or
         * non-numeric tag gives null. Gender and size tags are passed as strings and the address
         * as its text.
         */
        fun GiftInfoFragment.isSubmitEnabled(): Boolean {
            val teamId = editTextFavouriteTeam.tag?.toString()?.toLongOrNull()
            return presenter.isFormValid(editTextGender.tag?.toString(), editTextAddress.text?.toString(), editTextSize.tag?.toString(), teamId)
        }
    }

    // Fixed label reported as this screen's name.
    override fun getScreenName(): String {
        return "Hediye Bilgilerim"
    }
}
