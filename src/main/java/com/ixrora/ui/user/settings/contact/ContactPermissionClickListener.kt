/*
 * Turns a click on the contact-permission screen into one of two presenter calls, chosen by the
 * action id given at construction. For the save action it reads the five switches into a
 * ContactPermissions and asks the presenter to save it. It then sends an analytics event listing
 * which of three campaign channels were accepted or rejected. It works inside fragment.run, so the
 * views, presenter, resourceRepo and analyticsManager it uses all come from the fragment.
 */
package com.ixrora.ui.user.settings.contact

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.domain.usecase.user.model.ContactPermissions
import kotlinx.android.synthetic.main.fragment_contact_permission.*

// Action 0 saves the switch states; any other action opens the commercial agreement.
class ContactPermissionClickListener(private val fragment : ContactPermissionFragment,
                                     private val actionId : Int) : android.view.View.OnClickListener{
    override fun onClick(v: android.view.View) {
        when(actionId){
            DEFAULT_ACTION_ID ->{
                fragment.run {
                    // whiteListCustomer is always sent as true, whatever value was loaded.
                    val contactPermissions = ContactPermissions(
                        campaignCallCenter = switchCommunicationCampaignCR.isChecked,
                        campaignEmail = switchCommunicationCampaignEmail.isChecked,
                        wonInformationEmail = switchCommunicationWonEmail.isChecked,
                        campaignSms = switchCommunicationCampaignSms.isChecked,
                        wonInformationSms = switchCommunicationWonSms.isChecked,
                        whiteListCustomer = true
                    )
                    presenter.savePermissions(contactPermissions)

                    // Only the three campaign switches feed these lists, in the order email, SMS,
                    // customer relations; the two won switches are saved but not reported.
                    // Example: email on, SMS off and call center on give accepts [email, customer
                    // relations] and rejects [sms].
                    val accepts : MutableList<String> = mutableListOf()
                    val rejects : MutableList<String> = mutableListOf()
                    val email = resourceRepo.getString(R.string.communication_perms_email)
                    val sms = resourceRepo.getString(R.string.communication_perms_sms)
                    val customerRelation = resourceRepo.getString(R.string.communication_perms_customer_relations)

                    if(switchCommunicationCampaignEmail.isChecked){
                        accepts.add(email)
                    }else{
                        rejects.add(email)
                    }

                    if(switchCommunicationCampaignSms.isChecked){
                        accepts.add(sms)
                    }else{
                        rejects.add(sms)
                    }

                    if (switchCommunicationCampaignCR.isChecked){
                        accepts.add(customerRelation)
                    }else{
                        rejects.add(customerRelation)
                    }

                    // Sent right after the save request; nothing here checks whether the save
                    // succeeded.
                    analyticsManager.sendEvent(AnalyticEvents.ClickBroadcastPermissionUpdateButton(accepts, rejects))
                }
            }
            else ->{
                fragment.run {
                    presenter.onCommercialAgreementClick()
                }
            }
        }
    }

    companion object {
        const val DEFAULT_ACTION_ID = 0
    }
}
