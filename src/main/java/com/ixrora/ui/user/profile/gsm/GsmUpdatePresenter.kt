/*
 * Drives the phone number change. It fills the field with the current number, checks any new
 * number, asks the backend for a one-time code and, on success, opens the code entry screen.
 * Validation compares against the number held in profileManager, so the current number is
 * rejected. Results arrive in RequestOTPSubscriber, which reads the number and description back
 * from the view and then navigates or shows a warning dialog or bottom sheet.
 */
package com.ixrora.ui.user.profile.gsm

import android.text.SpannableStringBuilder
import android.text.Spanned
import com.ixrora.app.R
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.register.RequestOTP
import com.ixrora.domain.usecase.user.enums.OtpType
import com.ixrora.domain.usecase.user.request.OTPRequest
import com.ixrora.domain.usecase.user.response.OTPResponse
import com.ixrora.domain.usecase.user.response.UserInformationResponse
import com.ixrora.internal.AlertType
import com.ixrora.internal.BottomSheetDialogBuilderFactory
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.user.profile.ProfileManager
import com.ixrora.ui.user.profile.navigation.ProfileNavigationController
import com.ixrora.ui.user.profile.otp.GsmOtpFragment
import com.ixrora.ui.user.profile.otp.OtpData
import com.ixrora.util.HtmlUtil
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.Utility.unwrap
import javax.inject.Inject

class GsmUpdatePresenter @Inject constructor(
    private val navigationController: ProfileNavigationController,
    private val profileManager: ProfileManager,
    private val requestOTP: RequestOTP,
    private val alertDialogFactory: AlertDialogFactory,
    private val resourceRepository: ResourceRepository,
    private val bottomSheetDialogBuilderFactory: BottomSheetDialogBuilderFactory
) : BaseAbstractPresenter<GsmUpdateContract.View>(), GsmUpdateContract.Presenter {

    override fun attachView(view: BaseView) {
        super.attachView(view)
        // Each user information update overwrites the field with the stored number. this.view is
        // read when the callback runs, so the update is skipped if no view is attached.
        ProfileManager.subscribeUserInformation(profileManager) { userInformation: UserInformationResponse ->
            this.view?.setPhoneNumber(userInformation.phoneNumber.unwrap())
        }
    }

    override fun isValidPhoneNumber(gsm: String): Boolean {
        // Example: with a stored number of 5321112233, typing 5321112233 gives false and
        // 5329998877 gives true; nine or eleven digits always give false.
        return gsm.isNotEmpty() && gsm.length == 10 && gsm != profileManager.userInformation?.phoneNumber.orEmpty()
    }

    override fun requestOtp() {
        val gsm = view?.getPhoneNumber().unwrap()
        // The number is checked again here because the keyboard action can call this even when the
        // submit button is disabled.
        if (!isValidPhoneNumber(gsm)) {
            val title = resourceRepository.getString(R.string.phone_update_invalid_phone_format_alert_text)
            alertDialogFactory.showWarningDialog(title, null)
            return
        }

        val otpRequest = OTPRequest(gsm, OtpType.PHONE_NUMBER_UPDATE.type)
        // Each request gets a new subscriber; its callbacks run against this presenter and read
        // whatever view is attached at that time.
        requestOTP.execute(RequestOTPSubscriber(), otpRequest)
    }

    override fun detachView() {
        requestOTP.clear()
        super.detachView()
    }

    override fun goBack() {
        navigationController.navigateBack()
    }

    inner class RequestOTPSubscriber : ApiCallback<OTPResponse> {

        override fun onSuccess(response: OTPResponse) {
            // The number and description are read back from the view when the reply arrives; with
            // no view, the description falls back to empty text.
            val otpData = OtpData(
                view?.getPhoneNumber().unwrap(),
                view?.getOtpDescription() ?: SpannableStringBuilder.valueOf(""),
                response
            )
            // The code screen is filled from OtpData before navigation, so its title and header
            // come from OtpData rather than from this screen.
            navigationController.navigate(
                GsmOtpFragment().also {
                    it.gsmNumber = otpData.gsm.unwrap()
                    it.otpResponse = otpData.response
                    it.titleRes = otpData.titleId.unwrap()
                    it.lastStep = otpData.headerId.unwrap()
                    it.description = otpData.description
                }, true
            )
        }

        override fun onError(error: ApiError) {
            // 4086: the phone number is blacklisted
            if (error.code == 4086) {
                val message: Spanned = HtmlUtil.fromHtml(error.message)
                // For this code the server message is parsed as HTML and shown in a bottom sheet;
                // only the right button gets a listener, which dials the call center through the
                // view if one is attached.
                bottomSheetDialogBuilderFactory.show(
                    alertType = AlertType.DEFAULT,
                    iconRes = R.drawable.ic_general_info_green_circle,
                    message = message,
                    leftButtonText = resourceRepository.getStringByKey("gsm_blacklist_actionsheet_button2"),
                    rightButtonText = resourceRepository.getStringByKey("gsm_blacklist_actionsheet_button1"),
                    rightButtonClickListener = {
                        view?.callCallCenter()
                    }
                )
            } else {
                // Every other error code ends in a warning dialog whose text comes from
                // resourceRepository.
                alertDialogFactory.showWarningDialog(resourceRepository.getErrorMessage(error), null)
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
