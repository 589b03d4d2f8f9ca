/*
 * Runs the code-entry step of password recovery: it asks the backend to send an SMS code for an ID
 * number and birth date, starts a countdown from the expiry the response gives, and checks the
 * entered code before opening the new-password screen. requestOtp should succeed before verifyOtp,
 * because verification sends the reference id kept in lastForgetResponse and falls back to an
 * empty string when no response has arrived yet. Only verification shows a progress indicator.
 * Failures from either backend call end in a dialog.
 */
package com.ixrora.ui.user.password.forget

import com.ixrora.analytics.AnalyticsManager
import com.ixrora.data.cache.LocalStorage
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.login.ForgetPasswordVerifyOtpUseCase
import com.ixrora.domain.usecase.login.GetAutoLogin
import com.ixrora.domain.usecase.login.GetForgetPasswordSms
import com.ixrora.domain.usecase.login.model.ForgetPasswordChangeResponse
import com.ixrora.domain.usecase.login.model.ForgetPasswordRequest
import com.ixrora.domain.usecase.login.model.ForgetPasswordResponse
import com.ixrora.domain.usecase.login.model.ForgetPasswordVerifyOtpRequest
import com.ixrora.domain.usecase.login.model.LoginResponse
import com.ixrora.domain.usecase.login.model.UserDetail
import com.ixrora.domain.usecase.register.model.submodels.OneTimePassword
import com.ixrora.helper.fingerprints.FingerprintHandler
import com.ixrora.messaging.RemoteMessageTokenManager
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.main.model.HomeTabType
import com.ixrora.ui.user.password.model.ForgetPasswordParam
import com.ixrora.util.CountDownTimer
import com.ixrora.util.FragmentNavigationController
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.navigation.Navigator
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject

class ForgetOtpPresenter @Inject constructor(
    val alertDialogFactory: AlertDialogFactory,
    val getForgetPasswordSms: GetForgetPasswordSms,
    val forgetPasswordVerifyOtpUseCase: ForgetPasswordVerifyOtpUseCase,
    sessionManager: SessionManager,
    remoteMessageTokenManager: RemoteMessageTokenManager,
    getAutoLogin: GetAutoLogin,
    val navigator: Navigator,
    fingerprintHandler: FingerprintHandler,
    localStorage: LocalStorage,
    analyticsManager: AnalyticsManager,
    firebaseCrashlytics: FirebaseCrashlytics,
    val resourceRepository: ResourceRepository,
    val fragmentNavigationController: FragmentNavigationController
) : BaseAbstractPresenter<ForgetOtpContract.View>(), ForgetOtpContract.Presenter {

    /**
     * Goes up by one on each successful SMS response and is never reset in this class.
     */
    var smsSendCount: Int = 0
    /**
     * Compared with equality before the increment, so the first three responses see 0, 1 and 2 and
     * pass, the fourth sees 3 and shows the over-request dialog, and a fifth sees 4 and shows
     * nothing.
     */
    val maxSmsCount: Int = 3
    /**
     * Holds the latest SMS response; verifyOtp reads its referenceId.
     */
    var lastForgetResponse : ForgetPasswordResponse? = null

    /**
     * Attached only to the verify use case, so the view shows progress while the code is being
     * verified but not while an SMS is being requested.
     */
    private val useCaseListener = object : UseCaseListener {
        override fun onStart() {
            view?.showProgress(true)
        }

        override fun onFinish() {
            view?.showProgress(false)
        }
    }


    override fun requestOtp(param: ForgetPasswordParam) {
        // The view's tckn goes to the request as citizenshipNumber.
        val request = ForgetPasswordRequest(citizenshipNumber = param.tckn, birthDate = param.birthDate)
        getForgetPasswordSms.execute(ForgetPasswordSmsSubscriber(), request)

    }

    override fun verifyOtp(otp: String, param: ForgetPasswordParam) {
        // The listener is set before execute so that onStart can show progress for this call.
        forgetPasswordVerifyOtpUseCase.listener = useCaseListener
        forgetPasswordVerifyOtpUseCase.execute(
            ForgetPasswordVerifyOtpSubscriber(param),
            ForgetPasswordVerifyOtpRequest(
                param.birthDate,
                param.tckn,
                OneTimePassword(otp.toInt(), lastForgetResponse?.referenceId.orEmpty())
            )
        )
    }

    /**
     * Checks length only, so any six characters pass, for example "12a456".
     */
    override fun isOtpValid(otp: String): Boolean {
        return otp.isNotEmpty() && otp.length == 6
    }

    /**
     * Handles the SMS request result: it stores the response, counts the send and starts a new
     * countdown from the expiry seconds in the response.
     */
    inner class ForgetPasswordSmsSubscriber : ApiCallback<ForgetPasswordResponse> {
        override fun onSuccess(response: ForgetPasswordResponse) {
            response.let {
                lastForgetResponse = it
                val expireSeconds = it.expireTimeInSeconds
                // Warn when the SMS has already been requested the maximum number of times
                if(smsSendCount == maxSmsCount){
                    alertDialogFactory.showOtpOverRequestDialog()
                }
                // Incremented after the check, so the check always sees the count from before this
                // response.
                ++smsSendCount

                // The listener reads presenter.view on every callback, so ticks only update the
                // screen while a view is attached.
                CountDownTimer(
                    expireSeconds,
                    ForgetOtpStartTimerListener(this@ForgetOtpPresenter)
                )
                .start()
            }
        }

        /**
         * Shows a recovery error dialog, and confirming it opens the main screen on the SANTRA
         * tab.
         */
        override fun onError(error: ApiError) {
            alertDialogFactory.showErrorDialogForForgetPassword(
                message = resourceRepository.getErrorMessage(error),
                title = resourceRepository.getStringByName("title_forgot_password_error"),
                positiveCallback = {
                    navigator.createMainNavigation(HomeTabType.SANTRA).apply {
                        // The navigator flags set here are meant to leave no earlier screens to
                        // return to and to finish the current one once the main screen starts.
                        setNoHistoryFlag()
                        setClearTopFlag()
                        setNewTaskFlags()
                        finishAfterStart = true
                    }.start()
                }
            )
        }
    }

    /**
     * Keeps the form input so that the new-password screen gets the same identity and birth date
     * that were verified.
     */
    inner class ForgetPasswordVerifyOtpSubscriber(val param: ForgetPasswordParam) : ApiCallback<BaseResponse> {
        override fun onSuccess(response: BaseResponse) {
            response.let {
                val fragment = ForgetPasswordNewPassFragment().apply { identity = param.tckn; birthDate = param.birthDate }
                fragmentNavigationController.navigate(
                    fragment,
                    true
                )
            }

        }

        override fun onError(error: ApiError) {
          // A failed verification only shows a warning with no callback, so the user stays on this
          // screen and can enter another code.
          alertDialogFactory.showWarningDialog(resourceRepository.getErrorMessage(error), null)

        }
    }

    inner class UserSettingsSubscriber : ApiCallback<UserDetail> {
        override fun onSuccess(response: UserDetail) {
        }

        override fun onError(error: ApiError) {
        }
    }

    inner class ForgetPasswordChangeSubscriber : ApiCallback<ForgetPasswordChangeResponse> {
        override fun onSuccess(response: ForgetPasswordChangeResponse) {
        }

        override fun onError(error: ApiError) {
        }
    }

    inner class LoginSubscriber : ApiCallback<LoginResponse> {
        override fun onSuccess(response: LoginResponse) {
        }

        override fun onError(error: ApiError) {
        }
    }


}
