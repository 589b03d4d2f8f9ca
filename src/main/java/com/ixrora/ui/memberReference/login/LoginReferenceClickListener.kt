/*
 * Handles clicks on the member-reference login page, and the actionType given to the constructor
 * fixes which action runs. Type 0 opens a bottom-sheet alert through the fragment's factory, and
 * its negative button finishes the host activity. Any other type hides the keyboard and reads the
 * typed reference. It then starts the view model's login call and sends an analytics event.
 */
package com.ixrora.ui.memberReference.login

import androidx.lifecycle.lifecycleScope
import com.ixrora.domain.usecase.user.LoginMemberReference
import kotlinx.coroutines.launch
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
                    iconRes = R.drawable.ic_general_info_green_warning,
                    message = fragment.resourceRepository.getStringByKey("reference_landing_page_alert"),
                    positiveText = fragment.resourceRepository.getString(R.string.inapp_no),
                    negativeText = fragment.resourceRepository.getString(R.string.inapp_yes),
                    onPositiveClick = {
                    },
                    onNegativeClick = {
                        fragment.requireActivity().finish()
                    })
            }
            else -> {
                KeyboardUtil.hideKeyboard(view)
                val identity = fragment.binding.inputEditText.text.toString()
                // The call runs in the view lifecycle's scope, so it is cancelled if the
                // fragment's view is destroyed before it finishes.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    fragment.viewModel.loginMemberReference(LoginMemberReference.Params(identity), fragment.referenceCode, identity)
                }
                // This is sent right after the launch, so it fires before the login has any
                // result, whether it succeeds or fails.
                fragment.analyticsManager.sendEvent(AnalyticEvents.MemberReference.ClickContinueOnLandingPage(fragment.referenceCode))
            }
        }
    }

}
