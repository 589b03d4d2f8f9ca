/*
 * Routes every tap on the raffle permission screen to one action, chosen by the integer type fixed
 * at construction, so one class serves all of the screen's clickable views. Each action reaches
 * back into the owning fragment: its activity for back navigation, its navigator and analytics
 * manager for help, and its presenter and cached switches for the agreement or for submission.
 */
package com.ixrora.ui.raffle.permission

import android.view.View

import androidx.appcompat.widget.SwitchCompat

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.domain.usecase.user.model.ContactPermissions

class RafflePermissionClickListener(
    private val fragment: RafflePermissionFragment,
    private val type :Int
) : View.OnClickListener {
    /**
     * Type codes the fragment passes in; any other value matches no branch of the when, and the
     * click does nothing.
     */
    companion object{
        const val TYPE_BACK = 0
        const val TYPE_HELP = 1
        const val TYPE_SUBMIT = 2
        const val TYPE_CONTINUE = 3
        const val TYPE_KVKK = 4
    }

    override fun onClick(clickedView: View?) {
        when(type){
            TYPE_BACK ->
                fragment.requireActivity().onBackPressed()
            TYPE_HELP ->
            {
                // The support screen is started before the analytics event is tracked, so a
                // failing start skips the event.
                val creator = fragment.navigator.createSupportNavigation()
                creator.startForResult = true
                // request code for the support screen result
                creator.requestCode = 120
                creator.start()

                fragment.analyticsManager.trackEvent(AnalyticEvents.RaffleEvents.ClickHelp())
            }
            TYPE_CONTINUE ->
            {
                fragment.navigateBack()
            }
            TYPE_KVKK ->
            {
                fragment.presenter.fetchCommercialAgreement()
            }
            TYPE_SUBMIT ->
            {
                // The switches are read at tap time, so the submission carries the user's current
                // choices; the three trailing arguments are always false.
                fragment.presenter.submitContactPermissions(

                    ContactPermissions(
                        campaignCallCenter = fragment.findViewCached<SwitchCompat>(R.id.switchCompatRafflePermissionCallCenter).isChecked,
                        campaignEmail = fragment.findViewCached<SwitchCompat>(R.id.switchCompatRafflePermissionEmail).isChecked,
                        campaignSms = fragment.findViewCached<SwitchCompat>(R.id.switchCompatRafflePermissionSms).isChecked,
                        false,
                        false,
                        false
                    )
                )

            }
        }
    }
}
