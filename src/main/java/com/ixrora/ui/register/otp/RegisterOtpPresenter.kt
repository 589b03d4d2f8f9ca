/*
 * Drives the registration code screen. It reads the pending form from RegisterSession, sends it
 * with the entered six-digit code to GetRegister, and asks GetVerification for a new code when the
 * user requests a resend. A successful resend stores the returned code response in the session and
 * restarts the countdown, whose ticks and finish are passed to the view. A successful registration
 * saves the login response, runs auto-login, refreshes the messaging token, stops the timer and
 * offers navigation to the profile or the main page. Detaching clears the session's form and code
 * response and both use cases.
 */
package com.ixrora.ui.register.otp

import android.util.Log
import androidx.core.os.bundleOf
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticProperties
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.app.R
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.remote.Error
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.login.GetAutoLogin
import com.ixrora.domain.usecase.login.model.LoginResponse
import com.ixrora.domain.usecase.login.model.UserDetail
import com.ixrora.domain.usecase.register.GetRegister
import com.ixrora.domain.usecase.register.GetVerification
import com.ixrora.domain.usecase.register.model.RegisterForm
import com.ixrora.domain.usecase.register.model.RegisterRequest
import com.ixrora.domain.usecase.user.response.OTPResponse
import com.ixrora.helper.ConnectivityHelper
import com.ixrora.messaging.RemoteMessageTokenManager
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.memberReference.MemberReferenceSession
import com.ixrora.ui.memberReference.MemberReferenceType
import com.ixrora.ui.register.RegisterSession
import com.ixrora.util.AlerterHelper
import com.ixrora.util.CountDownTimer
import com.ixrora.util.FragmentNavigationController
import com.ixrora.util.ResourceRepository
import com.ixrora.util.navigation.Navigator
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RegisterOtpPresenter @Inject constructor(private val sessionManager: SessionManager, private val registerSession: RegisterSession, private val getRegister: GetRegister, private val getVerification: GetVerification, private val navigator: Navigator, private val getAutoLogin: GetAutoLogin, private val alerterHelper: AlerterHelper, private val alertDialogFactory: AlertDialogFactory, private val connectivityHelper: ConnectivityHelper, private val navigationController: FragmentNavigationController, private val analyticsManager: AnalyticsManager, private val remoteMessageTokenManager: RemoteMessageTokenManager, private val resourceRepository: ResourceRepository) : BaseAbstractPresenter<RegisterOtpContract.View>(), RegisterOtpContract.Presenter {
    /**
     * Holds whatever setPhoneNumber received; it is sent as the request's referenceCode and, when
     * non-empty, is stored as a register-type member reference session after success.
     */
    private var memberReferenceCode: String? = null
    /**
     * Set by setReferenceCode and used only in the sign-up analytics event.
     */
    private var sourceCode: String? = null

    private lateinit var countDownTimer: CountDownTimer



    /**
     * Timer callbacks reach the view only while one is attached; when the code expires, the resend
     * option is shown.
     */
    private val countDownListener = object : CountDownTimer.CountDownListener {
        override fun onFinish() {
            view?.showResendOtp()
        }

        // Splits the remaining seconds into whole minutes and the leftover seconds
        override fun onTick(total: Int, remaining: Long) {
            // For remaining = 125 this passes 2 minutes and 125 - 120 = 5 seconds; total is
            // forwarded unchanged.
            view?.updateTimer(total,TimeUnit.SECONDS.toMinutes(remaining),remaining-(TimeUnit.SECONDS.toMinutes(remaining)*60))
        }

    }

    /**
     * Given to GetRegister before each registration call, so the view's inputs are toggled as that
     * request starts and finishes.
     */
    private val otpListener = object : UseCaseListener {
        override fun onStart() {
            view?.setInputsEnabled(true)
        }

        override fun onFinish() {
            view?.setInputsEnabled(false)
        }
    }

    /**
     * Stops the running countdown if it has an underlying timer; it is also called after a
     * successful registration so the screen stops ticking.
     */
    override fun onViewDetached() {
        val timer = countDownTimer.timer
        if (timer != null) {
            timer.cancel()
        }

    }

    override fun submitForm() {
        view?.getOtpText()?.apply {
            // Only input of exactly six characters is submitted; anything else is ignored without
            // feedback.
            if (isNotEmpty() && length == 6) {
                submitRegistration()
            }
        }
    }

    override fun onResendRequested() {
        registerSession.registerForm?.let { sendVerification(registerForm = it) }
    }


    override fun attachView(view: BaseView) {
        super.attachView(view)
        // The verification message is shown only when both the form and its extraInfo exist;
        // otherwise the gap is only logged.
        registerSession.registerForm?.let {
            it.extraInfo?.let { extraInfo -> getView()?.showVerificationMessage(extraInfo) }
                    ?: Log.d("RegisterOtpPresenter", "Unavaliable register form")

        } ?: Log.d("RegisterOtpPresenter", "Unavaliable register form")
        // An offline device gets a warning banner on each attach, before any request is made.
        if (!connectivityHelper.isConnected())
            alerterHelper.showWarningResource(R.string.connection_error_alert)
    }


    fun submitRegistration() {
        view?.apply {
            getOtpText().apply {
                // Parsed as an Int because RegisterRequest takes the code as a number; submitForm
                // calls this only after the six-character length check.
                val otp = toInt()
                if (!connectivityHelper.isConnected()) {
                    if (!connectivityHelper.isConnected())
                        alerterHelper.showWarningResource(R.string.connection_error_alert)

                } else {
                    // The referenceId comes from the last code response stored in the session, so
                    // a resent code's id replaces the first one.
                    if (null != registerSession.registerForm) {
                        sendRegistration(registerForm = registerSession.registerForm!!, otp = otp, referenceId = registerSession.otpResponse?.referenceId)
                    }

                }
            }
        }
    }


    private fun sendRegistration(registerForm: RegisterForm, otp: Int, referenceId: String?) {
        getRegister.apply {
            this@apply.listener = otpListener
            // The birthdate is formatted with RegisterForm.dateFormat, and memberReferenceCode is
            // sent as referenceCode.
            execute(RegisterSubscriber(), RegisterRequest(birthdate = RegisterForm.dateFormat.format(registerForm.birthdate), code = otp, confirmUserAgreement = registerForm.confirmUserAgreement, confirmCampaignMessages = registerForm.confirmCampaignMessages, email = registerForm.email, name = registerForm.name, surname = registerForm.surname, password = registerForm.password, referenceId = referenceId, phoneNumber = registerForm.phoneNumber, tckn = registerForm.tckn, referenceCode = memberReferenceCode, occupationId = registerForm.occupationId))
        }
    }

    /**
     * Each call builds and starts a new countdown over the given duration; onViewDetached reads
     * this lateinit field, so a duration must have been set first.
     */
    override fun setTimerDuration(duration: Long) {
        countDownTimer = CountDownTimer(duration, countDownListener)
        countDownTimer.apply {
            start()
        }
    }


    override fun detachView() {
        // After this, attachView finds no form, and resend and submit send nothing.
        registerSession.registerForm = null
        registerSession.otpResponse = null
        getVerification.clear()
        getRegister.clear()
        super.detachView()
    }


    private fun sendVerification(registerForm: RegisterForm?) {
        registerForm?.apply {
            // Copies the listed fields into a new RegisterForm for the resend request.
            getVerification.execute(ResendOtpSubscriber(), RegisterForm(birthdate = birthdate, confirmUserAgreement = confirmUserAgreement, confirmCampaignMessages = confirmCampaignMessages, email = email, name = name, surname = surname, password = password, phoneNumber = phoneNumber, tckn = tckn, occupationId = occupationId))
        }

    }

    inner class RegisterSubscriber : ApiCallback<LoginResponse> {
        override fun onSuccess(response: LoginResponse) {
            val registerResponse = response
            // The user detail is rebuilt from the response for each tracked property: segment, VIP
            // flag, balance and external customer id.
            analyticsManager.trackProperty(AnalyticProperties.User.Segment(registerResponse.toUserDetail().segment))
            analyticsManager.trackProperty(AnalyticProperties.User.Vip(registerResponse.toUserDetail().isVip))
            analyticsManager.trackProperty(AnalyticProperties.User.Balance(registerResponse.toUserDetail().balance))
            analyticsManager.trackProperty(AnalyticProperties.User.CustomerId(registerResponse.toUserDetail().externalCustomerId))

            analyticsManager.trackEvent(AnalyticEvents.WisRegister())

            // The login response is saved before auto-login runs; UserSettingsSubscriber then
            // writes the fetched detail back into the session.
            sessionManager.saveLoginResponse(registerResponse)
            getAutoLogin.execute(UserSettingsSubscriber(), false)
            remoteMessageTokenManager.updateToken()
            onViewDetached()

            // A member reference session is recorded only when a non-empty code was set.
            if (!memberReferenceCode.isNullOrEmpty())
                sessionManager.memberReferenceSession = MemberReferenceSession(true, MemberReferenceType.REGISTER, memberReferenceCode!!)

            // The first action opens the profile with the subPage extra, and the other two open
            // the main page; each one clears the task and finishes the current screen.
            alertDialogFactory.showSuccessInfoPopup(resourceRepository.getString("customer_info_head_message"),
                    resourceRepository.getString("customer_info_main_message"),
                    resourceRepository.getString("customer_info_button_profile"),
                    resourceRepository.getString("customer_info_button_main_page"), {
                navigator.createProfileNavigation().apply {
                    addExtras(bundleOf("subPage" to "uyelik-bilgilerim"))
                    setNewTaskFlags()
                    finishAfterStart = true
                    start()
                }
            }, {
                navigator.createMainNavigation(null).apply {
                    setNewTaskFlags()
                    finishAfterStart = true
                    start()
                }
            },{
                navigator.createMainNavigation(null).apply {
                    setNewTaskFlags()
                    finishAfterStart = true
                    start()
                }
            })


            analyticsManager.trackEvent(AnalyticEvents.User.SignUp(registerResponse.toUserDetail().yearOfBirth, memberReferenceCode, sourceCode
                    ?: ""))


        }

        override fun onError(error: ApiError) {
            alerterHelper.showWarning(resourceRepository.getApiErrorMessage(error))
        }
    }

    override fun setPhoneNumber(phoneNumber: String?) {
        memberReferenceCode = phoneNumber
    }

    override fun onCancel() {
        analyticsManager.trackEvent(AnalyticEvents.User.SignUpCanceled())
        navigationController.popBackStack()
    }

    override fun setReferenceCode(referenceCode: String?) {
        sourceCode = referenceCode
    }

    override fun validateForm(): Unit? = view?.getFormContainer()?.let {
        // Enables the form container only for exactly six characters; the result is null when
        // there is no view or no container.
        it.isEnabled = view?.getOtpText().let { text -> !text.isNullOrEmpty() && text.length == 6 }
    }

    inner class UserSettingsSubscriber : ApiCallback<UserDetail> {
        override fun onSuccess(detail: UserDetail) {
            this@RegisterOtpPresenter.sessionManager.refreshUserDetail(detail)
        }

        /**
         * Auto-login failures are ignored, because registration has already succeeded by then.
         */
        override fun onError(error: ApiError) {

        }
    }

    inner class ResendOtpSubscriber : ApiCallback<OTPResponse> {
        override fun onSuccess(response: OTPResponse) {
            // Storing the new response makes its referenceId the one sent with the next
            // registration, and its expiry restarts the countdown.
            this@RegisterOtpPresenter.registerSession.otpResponse = response
            this@RegisterOtpPresenter.setTimerDuration(response.expireTimeInSeconds)
            getView()?.showOtpTimer()

        }

        override fun onError(error: ApiError) {
            // Dispatches each error by locationType: null or unknown types open a close dialog,
            // field types are written into the tagged input with a dialog fallback, and alert
            // types show a warning banner.
            for (responseError in listOf(Error(error.domain, error.code, resourceRepository.getApiErrorMessage(error), "email", "field"))) {
                val message = responseError.message
                if (responseError.locationType == null)
                    this@RegisterOtpPresenter.alertDialogFactory.showCloseDeleteDialog(null, message)
                else if (responseError.locationType == "field") {
                    responseError.location?.run {
                        // When the view is null, the safe call yields null and the dialog is shown
                        // instead.
                        view?.setTaggedText(this, message)?:this@RegisterOtpPresenter.alertDialogFactory.showCloseDeleteDialog(null, message)
                        Unit
                    }?: this@RegisterOtpPresenter.alertDialogFactory.showCloseDeleteDialog(null, message)
                }
                else if (responseError.locationType == "alert"){
                    alerterHelper.showWarning(message)
                }
                else{
                    this@RegisterOtpPresenter.alertDialogFactory.showCloseDeleteDialog(null, message)
                }

            }
            // The entered code is cleared after any resend failure.
            view?.clearOtpInput()

        }
    }

    companion object
}
