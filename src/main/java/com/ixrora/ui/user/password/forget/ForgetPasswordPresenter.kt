/*
 * Drives the forgot-password screen: attaching a view loads a captcha, and the continue action
 * checks connectivity before sending the view's request through forgotPassCheck. Each use case is
 * given loginListener or cancelStatusChangeListener as its listener before execute. An inner
 * subscriber then passes the result to the view, to a dialog from alertDialogFactory or to the
 * navigation controller. Recovery ends either on the one-time-code screen through
 * passwordFragmentNavigationController or in an e-mail request whose success dialog opens the main
 * SANTRA tab. Any failed check reloads the captcha, and a pre-deactivated user may cancel the
 * status change and then pick SMS or e-mail.
 */
package com.ixrora.ui.user.password.forget

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.dialogs.callback.DialogReturnListener
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.login.CancelStatusChange
import com.ixrora.domain.usecase.login.ForgotPassCheck
import com.ixrora.domain.usecase.login.GetCaptcha
import com.ixrora.domain.usecase.login.GetForgetPasswordEmail
import com.ixrora.domain.usecase.login.model.CancelStatusChangeRequest
import com.ixrora.domain.usecase.login.model.CancelStatusChangeResponse
import com.ixrora.domain.usecase.login.model.CaptchaResponse
import com.ixrora.domain.usecase.login.model.ForgetPasswordRequest
import com.ixrora.domain.usecase.login.model.ForgetPasswordResponse
import com.ixrora.domain.usecase.login.model.ForgotPassCheckResponse
import com.ixrora.helper.ConnectivityHelper
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.main.model.HomeTabType
import com.ixrora.ui.register.validator.BirthDateValidator
import com.ixrora.ui.register.validator.TCKNValidator
import com.ixrora.ui.register.validator.ValidatorException
import com.ixrora.ui.user.password.PasswordFragmentNavigationController
import com.ixrora.util.AlerterHelper
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.booleanOrFalse
import com.ixrora.util.navigation.Navigator
import com.ixrora.app.R
import java.util.Date
import javax.inject.Inject

class ForgetPasswordPresenter @Inject constructor(private val alerterHelper: AlerterHelper,
                                                  private val alertDialogFactory: AlertDialogFactory,
                                                  private val connectivityHelper: ConnectivityHelper,
                                                  private val navigator: Navigator,
                                                  private val getCaptcha: GetCaptcha,
                                                  private val getForgetPasswordEmail: GetForgetPasswordEmail,
                                                  private val forgotPassCheck: ForgotPassCheck,
                                                  private val cancelStatusChange: CancelStatusChange,
                                                  private val analyticsManager: AnalyticsManager,
                                                  private val resourceRepository: ResourceRepository,
                                                  private val passwordFragmentNavigationController: PasswordFragmentNavigationController)
    : BaseAbstractPresenter<ForgetPasswordContract.View>(), ForgetPasswordContract.Presenter {

    /**
     * The listener is set before execute so the captcha call reports start and finish through
     * loginListener; the reply lands in CaptchaSubscriber, which shows the captcha or an error
     * dialog.
     */
    override fun attachView(view: BaseView) {
        super.attachView(view)
        getCaptcha.listener = loginListener
        getCaptcha.execute(CaptchaSubscriber(), null)
    }

    /**
     * All three checks must pass, and && short-circuits, so an invalid TCKN skips the birth-date
     * validator. An empty username fails, but a whitespace-only one passes since only isNotEmpty
     * is checked.
     */
    override fun validateForm(tckn: String, birthDate: Date?, username: String): Boolean {
        return (isValidTckn(tckn) && isValidBirthDate(birthDate) && username.isNotEmpty())
    }

    /**
     * TCKNValidator signals an invalid value only by throwing ValidatorException, which maps to
     * false; any other exception propagates.
     */
    override fun isValidTckn(tckrn: String): Boolean {
        return try {
            TCKNValidator.validate(tckrn)
            true
        } catch (e: ValidatorException) {
            false
        }
    }

    /**
     * Does nothing when no view is attached, and with no connection it shows the connection
     * warning instead of calling the service.
     */
    override fun onContinueClicked() {
        if (view == null) return

        if (!connectivityHelper.isConnected()) {
            showWarning()
            return
        }

        // The view builds the request from its current inputs, and ForgotPassCheckSubscriber
        // handles the reply.
        val request = view!!.getForgotPassCheckRequest()
        forgotPassCheck.listener = loginListener
        forgotPassCheck.execute(ForgotPassCheckSubscriber(), request)
    }

    /**
     * Opens main navigation on the SANTRA tab and finishes the current screen once it starts.
     */
    override fun onStart() {
        navigator.createMainNavigation(HomeTabType.SANTRA).apply { finishAfterStart = true }
                .start()
    }

    /**
     * Only clears the view's input fields; ForgetPasswordClickListener mode 0 calls it for that.
     */
    override fun onDestroy() {
        view?.clearFields()
    }

    /**
     * A null date is passed straight to BirthDateValidator, and the result is false only if that
     * throws ValidatorException.
     */
    override fun isValidBirthDate(date: Date?): Boolean {
        return try {
            BirthDateValidator.validate(date)
            true
        } catch (e: ValidatorException) {
            false
        }
    }

    /**
     * otpShown wins over captchaShown: if both are true, only the one-time-code screen opens; if
     * both are false, nothing happens. A null masked phone number is passed on as an empty string.
     * The e-mail path sends the view's TCKN and birth date and shows the given email in the sent
     * dialog on success.
     */
    override fun onCaptchaResult(captchaShown: Boolean, email: String, otpShown: Boolean, maskedPhoneNumber: String?) {
        view?.run {
            if (otpShown) {
                analyticsManager.trackEvent(AnalyticEvents.PassRenewType("Telefon"))
                passwordFragmentNavigationController.showForgetOtp(getTckn(), getBirthDate(), maskedPhoneNumber.orEmpty())
            } else if (captchaShown) {
                analyticsManager.trackEvent(AnalyticEvents.PassRenewType("E-mail"))
                getForgetPasswordEmail.listener = loginListener
                getForgetPasswordEmail.execute(ForgetPasswordSubscriber(email), ForgetPasswordRequest(getTckn(), getBirthDate()))
            }
        }
    }

    /**
     * A null message becomes empty and a null flag counts as false. The negative button always
     * leaves for the SANTRA tab, the positive button does so only when isPasswordDisabled is true,
     * and dismissal runs the caller's onDismissClick.
     */
    override fun showErrorMessage(message: String?, onDismissClick: () -> Unit, isPasswordDisabled: Boolean?) {
        alertDialogFactory.showErrorDialogForForgetPassword(
                message.orEmpty(),
                resourceRepository.getString("title_forgot_password_error"),
                isPasswordDisabled.booleanOrFalse(),
                negativeCallback = { openSantraTab(HomeTabType.SANTRA) },
                positiveCallback = { if (isPasswordDisabled.booleanOrFalse()) openSantraTab(HomeTabType.SANTRA) },
                dismissCallback = onDismissClick)

    }

    override fun showWarning(onShow: () -> Unit) {
        alerterHelper.showWarningResource(R.string.connection_error_alert)
    }

    /**
     * Sets the navigator's no-history, clear-top and new-task flags and finishes this screen after
     * starting main navigation on the given tab.
     */
    private fun openSantraTab(tabType: HomeTabType) {
        navigator.createMainNavigation(tabType).apply {
            setNoHistoryFlag()
            setClearTopFlag()
            setNewTaskFlags()
            finishAfterStart = true
        }.start()
    }

    /**
     * Shared by the captcha, forgotPassCheck and e-mail use cases to toggle the view's loading
     * indicator; each callback does nothing when no view is attached.
     */
    private val loginListener = object : UseCaseListener {
        override fun onStart() {
            view?.hideLoading()
        }

        override fun onFinish() {
            view?.showLoading()
        }
    }

    /**
     * Used only for cancelStatusChange, with the same loading toggles as loginListener.
     */
    private val cancelStatusChangeListener = object : UseCaseListener {
        override fun onStart() {
            view?.hideLoading()
        }

        override fun onFinish() {
            view?.showLoading()
        }
    }

    /**
     * Receives the captcha reply requested from attachView or after a failed check; an error goes
     * to the shared error dialog.
     */
    private inner class CaptchaSubscriber : ApiCallback<CaptchaResponse> {
        override fun onError(e: ApiError) {
            showErrorMessage(resourceRepository.getErrorMessage(e))
        }

        override fun onSuccess(response: CaptchaResponse) {
            view?.showCaptcha(response)
        }
    }

    /**
     * On success the view shows the recovery options built from the reply's phone number, e-mail
     * and external customer id.
     */
    private inner class ForgotPassCheckSubscriber : ApiCallback<ForgotPassCheckResponse> {
        override fun onSuccess(forgotPassCheckResponse: ForgotPassCheckResponse) {
            view?.showDialog(forgotPassCheckResponse.phoneNumber, forgotPassCheckResponse.email, forgotPassCheckResponse.externalCustomerId)
        }

        override fun onError(error: ApiError) {

            // Every failure reloads the captcha first, so the user has a fresh one before
            // retrying.
            getCaptcha.listener = loginListener
            getCaptcha.execute(CaptchaSubscriber(), null)

            // Code 40324 opens the pre-deactivated dialog, whose confirm action sends the view's
            // cancel-status request. Every other code shows the error dialog with
            // isPasswordDisabled true only for 40326. For example, 40326 lets the positive button
            // open the SANTRA tab, while 40100 would not.
            when (error.code) {
                // pre-deactivated user
                40324 -> {
                    alertDialogFactory.showPreDeactivatedUserDialog {
                        // If the view is gone when the dialog is confirmed, no request is sent.
                        view?.let {
                            cancelStatusChange.listener = cancelStatusChangeListener
                            cancelStatusChange.execute(CancelStatusChangeSubscriber(it.getCancelStatusRequest()), it.getCancelStatusRequest())
                        }
                    }
                }

                else -> showErrorMessage(resourceRepository.getErrorMessage(error), isPasswordDisabled = error.code == 40326)
            }
        }
    }

    /**
     * Keeps the original request so the e-mail path can reuse its username and birth date.
     */
    private inner class CancelStatusChangeSubscriber constructor(private val request: CancelStatusChangeRequest) : ApiCallback<CancelStatusChangeResponse> {
        override fun onSuccess(cancelStatusChangeResponse: CancelStatusChangeResponse) {
            val email = cancelStatusChangeResponse.email!!
            val phoneNumber = cancelStatusChangeResponse.mobilePhoneNumber!!
            val identity = request.username
            val birthDate = request.birthDate

            // The popup returns the chosen channels as strings; a null list, or one holding
            // neither "sms" nor "email", does nothing.
            alertDialogFactory.showForgotPassCheckPopup(phoneNumber, email, object : DialogReturnListener<ArrayList<String>> {
                override fun onReturn(returnValue: ArrayList<String>?) {
                    view?.let { view ->
                        // SMS takes precedence over e-mail when both are chosen
                        if (returnValue?.contains("sms").booleanOrFalse()) {

                            analyticsManager.trackEvent(AnalyticEvents.PassRenewType("Telefon"))

                            // The SMS path reads TCKN and birth date from the view, while the
                            // e-mail path below uses the values saved from the request.
                            val tckn = view.getTckn()
                            val birtDate = view.getBirthDate()
                            passwordFragmentNavigationController.showForgetOtp(tckn, birtDate, phoneNumber)

                        } else if (returnValue?.contains("email").booleanOrFalse()) {
                            analyticsManager.trackEvent(AnalyticEvents.PassRenewType("E-mail"))

                            getForgetPasswordEmail.listener = loginListener
                            getForgetPasswordEmail.execute(ForgetPasswordSubscriber(email), ForgetPasswordRequest(identity, birthDate))
                        }
                    }
                }
            })
        }

        override fun onError(error: ApiError) {
            showErrorMessage(resourceRepository.getErrorMessage(error))
        }
    }

    /**
     * Holds the e-mail address only to show it in the sent dialog.
     */
    private inner class ForgetPasswordSubscriber constructor(private val email: String) : ApiCallback<ForgetPasswordResponse> {
        override fun onError(error: ApiError) {
            showErrorMessage(resourceRepository.getErrorMessage(error))
        }

        override fun onSuccess(response: ForgetPasswordResponse) {
            // Closing the sent dialog navigates to the SANTRA tab.
            alertDialogFactory.showForgotPassEmailSentDialog(email, { openSantraTab(HomeTabType.SANTRA) })
        }
    }

    companion object {
        const val defaultValue: Int = 0
    }
}
