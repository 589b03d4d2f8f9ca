/*
 * Handles the back button of JaldaRixActivity. For NSOFT games, when a text flag turns it on, a
 * confirmation alert is built through the activity's dialog factory, with a closure over the
 * activity as its positive action; otherwise the activity goes straight back.
 */
package com.ixrora.ui.jaldaRix

import android.view.View
import com.ixrora.app.R
import com.ixrora.domain.usecase.jaldaRix.model.DigitalGameProvider
import com.ixrora.domain.usecase.jaldaRix.model.DigitalGameType
import com.ixrora.internal.BottomSheetDialogBuilderFactory

class BackButtonClickListener(val activity: JaldaRixActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // The flag counts only when the resource string is exactly "true". toBooleanStrictOrNull
        // gives null for any other text or casing, which falls through to plain back navigation.
        if (activity.resourceRepository.getString("switch_iframe_back_button_message")
                .toBooleanStrictOrNull() == true && DigitalGameType.findProvider(activity.selectedGameType) == DigitalGameProvider.NSOFT
        ) {
            activity.bottomSheetDialogBuilderFactory.createAlertFragment(
                title = activity.resourceRepository.getString("description_iframe_back_button_header"),
                iconRes = R.drawable.ic_theme_info_status,
                message = activity.resourceRepository.getString("description_iframe_back_button"),
                positiveText = activity.resourceRepository.getString("description_iframe_back_button_ok"),
                onPositiveClick = JaldaRixActivityCheckSwitchIframeBackButtonClosure(activity),
                negativeText = activity.resourceRepository.getString("description_iframe_back_button_cancel")
            )
        } else {
            activity.onBackPressed()
        }
    }
}
