/*
 * Shows the user's contact permissions as five switches and enables the update button only while
 * they differ from the presenter's last saved copy. setupView wires the update button and the
 * agreement text to ContactPermissionClickListener. The presenter calls showPermissions after a
 * successful load; it fills and enables the switches and only then attaches this fragment as their
 * change listener. Every button check reads presenter.getContactPermissions(), which must already
 * hold a value.
 */
package com.ixrora.ui.user.settings.contact

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.ixrora.app.R
import com.ixrora.domain.usecase.user.model.ContactPermissions
import com.ixrora.domain.usecase.user.response.ContactPermissionsResponse
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.util.SpannableStringUtil
import com.ixrora.util.extensions.visibleOrGone
import kotlinx.android.synthetic.main.fragment_contact_permission.*

class ContactPermissionFragment : BaseMvpFragment<ContactPermissionContract.Presenter>(), ContactPermissionContract.View, CompoundButton.OnCheckedChangeListener {

    // Set to true on a successful load and then used as the enabled state of all five switches.
    private var permissionsLoaded : Boolean = false

    override fun getLayoutId() = R.layout.fragment_contact_permission

    override fun setupView(rootView: android.view.View) {
        activity?.setTitle(R.string.communication_perms_title_text)
        buttonUpdateSettings.setOnClickListener(ContactPermissionClickListener(this, DEFAULT_ACTION_ID))

        textViewReadKvkkAgreement.run {
            // Captured once so that the span's updateDrawState looks up the font and color through
            // the TextView's context.
            val context = context
            val clickableText = arrayOf<Any>(object : ClickableSpan() {
                override fun onClick(widget: android.view.View) {
                    presenter.onCommercialAgreementClick()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.run {
                        isUnderlineText = false
                        typeface = ResourcesCompat.getFont(context, R.font.ubuntu_bold)
                        color = ContextCompat.getColor(context, R.color.jungle_green)
                    }
                }
            })
            text = SpannableStringUtil.createSpannedText(
                getString(R.string.communication_perms_kvkk_info),
                getString(R.string.communication_perms_click),
                clickableText
            )
        }
        // The whole text view also opens the agreement, because 1 is not DEFAULT_ACTION_ID and the
        // listener takes its other branch.
        textViewReadKvkkAgreement.setOnClickListener(ContactPermissionClickListener(this, 1))
    }

    override fun showPermissions(permissions: ContactPermissionsResponse) {
        permissionsLoaded = true
        switchCommunicationCampaignEmail.isEnabled = permissionsLoaded
        switchCommunicationCampaignSms.isEnabled = permissionsLoaded
        switchCommunicationCampaignCR.isEnabled = permissionsLoaded
        switchCommunicationWonEmail.isEnabled = permissionsLoaded
        switchCommunicationWonSms.isEnabled = permissionsLoaded

        // On the first load the listeners are attached only after these assignments, so these
        // programmatic changes do not reach onCheckedChanged.
        switchCommunicationCampaignEmail.isChecked = permissions.campaignEmail
        switchCommunicationCampaignSms.isChecked = permissions.campaignSms
        switchCommunicationCampaignCR.isChecked = permissions.campaignCallCenter
        switchCommunicationWonEmail.isChecked = permissions.wonInformationEmail
        switchCommunicationWonSms.isChecked = permissions.wonInformationSms

        // Right after a load the switches equal the baseline, which is built from the same
        // response, so the button starts disabled.
        updateSubmitButton(presenter.getContactPermissions())

        switchCommunicationCampaignCR.setOnCheckedChangeListener(this)
        switchCommunicationCampaignEmail.setOnCheckedChangeListener(this)
        switchCommunicationCampaignSms.setOnCheckedChangeListener(this)
        switchCommunicationWonEmail.setOnCheckedChangeListener(this)
        switchCommunicationWonSms.setOnCheckedChangeListener(this)
    }

    // Enabled if any of the five switches differs from the baseline; whiteListCustomer is not
    // compared. Example: with email on in the baseline, turning email off enables the button, and
    // turning it back on disables it again.
    override fun updateSubmitButton(contactPermission: ContactPermissions) {
        buttonUpdateSettings.isEnabled = switchCommunicationCampaignEmail.isChecked != contactPermission.campaignEmail ||
                switchCommunicationCampaignSms.isChecked != contactPermission.campaignSms ||
                switchCommunicationCampaignCR.isChecked != contactPermission.campaignCallCenter ||
                switchCommunicationWonEmail.isChecked != contactPermission.wonInformationEmail ||
                switchCommunicationWonSms.isChecked != contactPermission.wonInformationSms
    }

    override fun showProgress(visibility: Boolean) {
        progressView.visibleOrGone(visibility)
    }

    // Ignores which switch changed and recomputes the button state from all five.
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        updateSubmitButton(presenter.getContactPermissions())
    }
    // Same value 0 that the click listener treats as the save action.
    companion object {
        const val DEFAULT_ACTION_ID = 0
    }
}
