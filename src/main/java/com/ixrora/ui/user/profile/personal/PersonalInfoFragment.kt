/*
 * Shows and edits a user's personal profile: read-only identity fields are filled by
 * showPersonalInfo, while city, favourite team and occupation are chosen through pickers and kept
 * as ids in each EditText's tag. The presenter supplies the pick lists, and showProfileManager
 * maps the stored ids or occupation name back onto those lists, falling back to the please_select
 * text when nothing matches. Every picker change re-runs isFormValid, which parses the tags and
 * lets presenter.validateInput decide whether the submit button is enabled. Clicks on the toolbar,
 * the clarification row, the submit button and the copy button all go through
 * PersonalInfoClickListener, each with its own code.
 */
package com.ixrora.ui.user.profile.personal

import com.ixrora.util.ResourceRepository
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.ixrora.app.R
import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetDialog
import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetListener
import com.ixrora.domain.usecase.register.model.Occupation
import com.ixrora.ui.occupation.OccupationType
import com.ixrora.ui.occupation.OccupationsPickerFragment
import com.ixrora.ui.user.profile.BaseProfileFragment
import com.ixrora.ui.user.profile.ProfileManager
import com.ixrora.ui.user.profile.model.PersonalInfo
import com.ixrora.ui.user.profile.setupTextInputLayout
import com.ixrora.util.CopyBoardManager
import com.ixrora.util.HtmlUtil
import com.ixrora.util.extensions.setVisibleOrGone
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_personal_info.*

class PersonalInfoFragment :
    BaseProfileFragment<PersonalInfoContract.Presenter>(),
    PersonalInfoContract.View, OccupationsPickerFragment.OccupationSelectionListener {
    @Inject
    lateinit var resourceRepository: ResourceRepository


    @Inject
    lateinit var copyBoardManager: CopyBoardManager

    // A new instance replaces this one each time the occupation field is opened, so the
    // preselection made in showProfileManager applies only to whichever instance is current at
    // that moment.
    var occupationsPicker = OccupationsPickerFragment()

    override fun getLayoutId() = R.layout.fragment_personal_info

    override fun setupView(rootView: View) {
        // The title and the navigation listener are set only while the fragment is attached to an
        // activity, and the toolbar lookup is null-safe as well.
        activity?.apply {
            setTitle(R.string.personal_info_title_text)
            findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener(
                PersonalInfoClickListener(
                    this@PersonalInfoFragment,
                    PersonalInfoClickListener.HEADER_LEFT_ICON_CLICK
                )
            )
        }

        customSpinnerOccupation.setHint(resourceRepository.getString("personal_information_occupation_title"))

        // The first block runs with the field's EditText as receiver and opens a bottom sheet of
        // country items; it does nothing when the presenter returns no items.
        customSpinnerCity.setupTextInputLayout({ val editText = this
            presenter.getCountryItems()?.apply {
                if (this.isNotEmpty()) {
                    // indexOfFirst returns -1 when the tag is unset or matches no id, for example
                    // a null tag on first open, so the dialog then starts at position 0.
                    val selectedPosition = indexOfFirst { editText.tag == it.id }
                    val listener = object : SelectionBottomSheetListener {
                        override fun onSingleSelected(position: Int) {
                            // The id goes into the tag and the label into the text; isFormValid
                            // later parses the tag, so a non-numeric id yields a null cityId.
                            editTextCity.tag = this@apply[position].id
                            editTextCity.setText(this@apply[position].value)
                        }

                        override fun onMultipleSelected(positions: List<Int>) {}
                    }
                    SelectionBottomSheetDialog(
                        rootView.context,
                        items = this,
                        initialPosition = if (selectedPosition >= 0) selectedPosition else 0,
                        listener = listener
                    ).also {
                        it.show()
                    }
                }
            }
        }, {
            // Runs as the field's second callback, so the submit button's enabled state follows
            // form validity.
            buttonSubmit.isEnabled = isFormValid()
        })

        // Same flow as the city field, but it lists getGenderItems and writes into
        // editTextFavouriteTeam.
        customSpinnerFavouriteTeam.setupTextInputLayout({ val editText = this
            presenter.getGenderItems()?.apply {
                if (this.isNotEmpty()) {
                    val selectedPosition = indexOfFirst { editText.tag == it.id }
                    val listener = object : SelectionBottomSheetListener {
                        override fun onSingleSelected(position: Int) {
                            editTextFavouriteTeam.tag = this@apply[position].id
                            editTextFavouriteTeam.setText(this@apply[position].value)
                        }

                        override fun onMultipleSelected(positions: List<Int>) {}
                    }
                    SelectionBottomSheetDialog(
                        rootView.context,
                        items = this,
                        initialPosition = if (selectedPosition >= 0) selectedPosition else 0,
                        listener = listener
                    ).also {
                        it.show()
                    }
                }
            }
        }, {
            buttonSubmit.isEnabled = isFormValid()
        })

        customSpinnerOccupation.setupTextInputLayout({
            occupationsPicker =
                OccupationsPickerFragment.newInstance(OccupationType.PROFILE)

            occupationsPicker.apply { selectionListener = this@PersonalInfoFragment }

            // After onOccupationSelected the tag holds an Int id; a missing or non-numeric tag
            // gives null, so find matches nothing and no preselection is made.
            val selectedOccupationId = editTextOccupation.tag?.toString()?.toIntOrNull()

            val selectedOccupation = presenter.getOccupations()?.find {
                selectedOccupationId != null && it.id == selectedOccupationId
            }

            selectedOccupation?.let { occupationsPicker.selectOccupation(it) }

            // Shows the picker only if it is not already attached to childFragmentManager.
            if (occupationsPicker.isAdded.not()) {
                occupationsPicker.show(
                    childFragmentManager,
                    OccupationsPickerFragment.TAG
                )
            }
        }, {
            buttonSubmit.isEnabled = isFormValid()
        })

        layoutAgreement.findViewById<TextView>(R.id.textViewClarification)
            .text = HtmlUtil.fromHtml(getString(R.string.gift_clarification_text))
        layoutAgreement.findViewById<TextView>(R.id.textViewExplicitConsent)
            .text = getString(R.string.explicit_consent)
        layoutAgreement.findViewById<LinearLayout>(R.id.linearLayoutClarification).setOnClickListener(
            PersonalInfoClickListener(this, PersonalInfoClickListener.CLARIFICATION_TEXT_CLICK)
        )

        buttonSubmit.setOnClickListener(PersonalInfoClickListener(this, PersonalInfoClickListener.SAVE_BUTTON_CLICK))
        buttonCopy.setOnClickListener(PersonalInfoClickListener(this, 3))
    }

    // Picker callback: the name becomes the visible text and the id becomes the tag that
    // isFormValid reads; the text colour is also set to black.
    override fun onOccupationSelected(occupation: Occupation) {
        editTextOccupation.setText(occupation.occupationName)
        editTextOccupation.tag = occupation.id
        editTextOccupation.setTextColor(
           resourceRepository.getColor(R.color.black)
        )
    }

    override fun setLoading(isLoading: Boolean) {
        progressView.setVisibleOrGone(isLoading)
    }

    override fun showError() {
        // An error is handled by asking the submit listener, if one is set, to reload the user
        // information.
        submitListener?.reloadUserInformation()
    }

    override fun showProfileManager(profileManager: ProfileManager) {
        // The stored id is compared with each item id parsed as Long, so cityId 6 matches an item
        // whose id is "6"; an unknown or missing id leaves the tag unchanged and shows the
        // please_select text.
        profileManager.userInformation?.cityId?.let { contryId ->
            val selectedCountry =
                presenter.getCountryItems().find { it.id.toLongOrNull() == contryId }

            selectedCountry?.let {
                editTextCity.tag = it.id
                editTextCity.setText(it.value)
            } ?: kotlin.run {
                editTextCity.setText(getString(R.string.please_select))
            }
        } ?: kotlin.run {
            editTextCity.setText(getString(R.string.please_select))
        }

        profileManager.userInformation?.supportedTeamId?.let { favTeamId ->
            val favouriteTeam =
                presenter.getGenderItems().find { it.id.toLongOrNull() == favTeamId }

            favouriteTeam?.let {
                editTextFavouriteTeam.tag = it.id
                editTextFavouriteTeam.setText(it.value)
            } ?: kotlin.run {
                editTextFavouriteTeam.setText(getString(R.string.please_select))
            }
        } ?: kotlin.run {
            editTextFavouriteTeam.setText(getString(R.string.please_select))
        }

        // Occupation is stored as text, so it is matched by name rather than by id, and a match is
        // also preselected in the current picker.
        profileManager.userInformation?.occupation?.let { occupationText ->
            presenter.getOccupations()?.find { it.occupationName == occupationText }?.let {
                editTextOccupation.tag = it.id
                editTextOccupation.setText(it.occupationName)
                occupationsPicker.selectOccupation(Occupation(it.id, it.occupationName))
            } ?: kotlin.run {
                editTextOccupation.setText(getString(R.string.please_select))
            }
        } ?: kotlin.run {
            editTextOccupation.setText(getString(R.string.please_select))
        }
    }

    override fun showPersonalInfo(personalInfo: PersonalInfo) {
        editTextUserId.setText(personalInfo.userId)
        editTextSurname.setText(personalInfo.lastName)
        editTextName.setText(personalInfo.firstName)
        editTextBirthDate.setText(personalInfo.birthDate)
        editTextRegisterDate.setText(personalInfo.membershipDate)
    }

    override fun getScreenName() = "Ki\u015fisel Bilgilerim Detay"

    // The team tag is parsed as Long and the city tag as Int, while occupation is passed as raw
    // text, which may be the please_select placeholder; presenter.validateInput decides the
    // result.
    private fun isFormValid(): Boolean {
        val teamId = editTextFavouriteTeam.tag?.toString()?.toLongOrNull()
        val cityId = editTextCity.tag?.toString()?.toIntOrNull()
        val occupation = editTextOccupation.text.toString()
        return presenter.validateInput(teamId, cityId, occupation)
    }

    companion object
}
