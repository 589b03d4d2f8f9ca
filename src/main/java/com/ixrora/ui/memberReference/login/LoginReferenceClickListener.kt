package com.ixrora.ui.memberReference.login

import android.view.View
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.util.KeyboardUtil

class LoginReferenceClickListener(private val fragment: LoginReferenceFragment, private val actionType: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // 0 asks before leaving the reference page, any other value submits the entered reference
        when (actionType) {
            0 -> {
                fragment.bottomSheetDialogBuilderFactory.createAlertFragment(
                    image = R.drawable.ic_general_info_green_warning,
                    subject = fragment.resourceRepository.getStringByKey("reference_landing_page_alert"),
                    btnYes = fragment.resourceRepository.getString(R.string.inapp_no),
                    btnNo = fragment.resourceRepository.getString(R.string.inapp_yes),
                    btnYesClickListener = {
                    },
                    btnNoClickListener = {
                        fragment.finish()
                    })
            }
            else -> {
                KeyboardUtil.hideKeyboard(view)
                fragment.viewModel.loginMemberReference(fragment.binding.inputEditText.text.toString(), fragment.referenceCode)
                fragment.analyticsManager.sendEvent(AnalyticEvents.MemberReference.ClickContinueOnLandingPage(fragment.referenceCode))
            }
        }
    }

}
