/*
 * Drives the login screen. It checks form input, runs the login use case with either the typed
 * credentials or credentials decrypted after a fingerprint check, and on success stores the
 * session, records analytics and navigates on. attachView offers fingerprint login only when
 * hardware is detected, an encrypted key is stored and the show flag is set;
 * SetFingerprintForLogin then decrypts the stored LoginRequest JSON and runs getLogin with a
 * fingerprint-type LoginSubscriber. Form login saves its request in lastLoginParams, which the
 * success callback encrypts into that stored key, so login() must assign it before the callback
 * runs. API error codes choose among several dialogs, and every login result also sends a
 * login-button analytics event.
 */
package com.ixrora.ui.login

import android.app.Activity
import android.os.Handler
import android.util.Log
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticProperties
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.app.R
import com.ixrora.data.cache.LocalStorage
import com.ixrora.data.repository.cmsconfig.CmsConfigDataRepository
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.login.CancelStatusChangeWithLogin
import com.ixrora.domain.usecase.login.GetAutoLogin
import com.ixrora.domain.usecase.login.GetLogin
import com.ixrora.domain.usecase.login.model.LoginRequest
import com.ixrora.domain.usecase.login.model.LoginResponse
import com.ixrora.domain.usecase.login.model.UserDetail
import com.ixrora.helper.ConnectivityHelper
import com.ixrora.helper.fingerprints.FingerprintHandler
import com.ixrora.helper.fingerprints.FingerprintListener
import com.ixrora.internal.BottomSheetDialogBuilderFactory
import com.ixrora.messaging.RemoteMessageTokenManager
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.memberReference.MemberReferenceSession
import com.ixrora.ui.memberReference.MemberReferenceType
import com.ixrora.ui.user.password.PasswordActivity
import com.ixrora.ui.user.password.model.PasswordStep
import com.ixrora.util.AlerterHelper
import com.ixrora.util.HtmlUtil
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.booleanOrFalse
import com.ixrora.util.navigation.NavigationCreator
import com.ixrora.util.navigation.Navigator
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import java.util.Calendar
import javax.crypto.Cipher
import javax.inject.Inject

/**
 * All collaborators are injected, and the fingerprint listeners and subscribers below are inner
 * classes, so they reach this presenter's view and storage directly.
 */
class LoginPresenter @Inject constructor(
    private val sessionManager: SessionManager,
    private val getLogin: GetLogin,
    private val getAutoLogin: GetAutoLogin,
    val cancelStatusChangeWithLogin: CancelStatusChangeWithLogin,
    private val localStorage: LocalStorage,
    private val fingerprintHandler: FingerprintHandler,
    private val navigator: Navigator,
    private val alerterHelper: AlerterHelper,
    private val alertDialogFactory: AlertDialogFactory,
    private val connectivityHelper: ConnectivityHelper,
    private val analyticsManager: AnalyticsManager,
    private val remoteMessageTokenManager: RemoteMessageTokenManager,
    private val resourceRepository: ResourceRepository,
    cmsConfigDataRepository: CmsConfigDataRepository,
    private val firebaseCrashlytics: FirebaseCrashlytics,
    private val bottomSheetAlertDialogFactory: BottomSheetDialogBuilderFactory
) : BaseAbstractPresenter<LoginContract.View>(), LoginContract.Presenter {

    /**
     * Set through setReferenceCode and read later by LoginSubscriber, by the logged-in analytics
     * events and by the registration navigation.
     */
    var memberReferenceCode: String? = null

    /**
     * When true, a successful form login skips the fingerprint prompt and goes straight to
     * onLoginSuccess; it is reset to false there, so it applies to only one login.
     */
    private var skipFingerprintPrompt: Boolean = false

    /**
     * Assigned only in login() before the request runs; the form-login success branch reads it for
     * createKey, so reading it before any form login would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var lastLoginParams: LoginRequest

    /**
     * Tags passed to LoginSubscriber so that one success handler can tell a form login from a
     * fingerprint login.
     */
    companion object {
        private const val FORM_LOGIN_TYPE = 0
        private const val FINGERPRINT_LOGIN_TYPE = 1
    }

    /**
     * The base attach runs first so that this.view is set before the connectivity warning and
     * hideKeyboard use it.
     */
    override fun attachView(view: BaseView) {
        super.attachView(view)
        checkConnectivity(connectivityHelper)

        if (fingerprintHandler.isHardwareDetected() && localStorage.isEncryptedDataKeyExist && localStorage.isFingerprintShow) {
            this.view?.hideKeyboard()

            // The listener is set before the dialog opens, so a successful scan reaches
            // SetFingerprintForLogin, which logs in with the stored credentials.
            fingerprintHandler.setFingerPrintListener(SetFingerprintForLogin())
            fingerprintHandler.showDialog()
        }
    }

    override fun saveCredentials(username: String, password: String) {
        // Uses the same two checks as login(), so the fingerprint control is enabled only when
        // login() would actually send a request; false keeps the remember-me state untouched.
        view?.setFingerprintEnabled(isFingerprintRequired(username, false) && isValidUsername(password))
    }

    /**
     * Reduces to length >= 6: "" and "12345" give false, "123456" gives true.
     */
    override fun isValidUsername(password: String): Boolean {
        val cardCount = password.length
        return cardCount != 0 && !(cardCount in 1..5)
    }

    /**
     * Classifies by length: 1..7 sets remember-me true and returns false; 9..10 sets it false and
     * returns false; a length of 8 or 11 and up returns true; an empty identity returns false
     * without touching the view. For example, an 11-character identity returns true.
     */
    override fun isFingerprintRequired(identity: String, updateRememberMe: Boolean): Boolean {
        var isFingerprintRequired = false
        if (identity.isNotEmpty()) {
            when (val identityLength = identity.length) {
                in 1..7 -> {
                    // The view is changed only when the caller asks for it; saveCredentials and
                    // login pass false.
                    if (updateRememberMe)
                        view?.setRememberMe(true)
                }

                in 9..10 -> {
                    if (updateRememberMe)
                        view?.setRememberMe(false)
                }
                else -> isFingerprintRequired = true
            }
        }
        return isFingerprintRequired
    }

    override fun onViewAttached() {
        // Stops any fingerprint listening that is still running when the view becomes attached.
        fingerprintHandler.stopListening()
    }

    override fun onViewDetached() {
        // With an enrolled fingerprint it shows the dialog with the LoginWithFingerprint listener;
        // otherwise it drops the stored encrypted key and shows the fingerprint prompt instead.
        if (fingerprintHandler.isDeviceHasFingerPrint()) {
            fingerprintHandler.setFingerPrintListener(LoginWithFingerprint())
            fingerprintHandler.showDialog()
        } else {
            localStorage.clearFingerprintEncryptedDataKey()
            view?.showFingerprintPrompt()
        }
    }

    override fun detachView() {
        // Listening stops and the login use case is cleared before the base detach drops the view,
        // which callbacks still reach through view?.
        fingerprintHandler.stopListening()
        getLogin.clear()
        super.detachView()
    }

    override fun login(username: String, password: String, memberReferenceCode: String?) {
        // When either check fails it returns without any feedback. The memberReferenceCode
        // parameter shadows the property, so the request uses the argument, while LoginSubscriber
        // later reads the property.
        if (isFingerprintRequired(username, false) && isValidUsername(password)) {
            lastLoginParams = LoginRequest(
                username = username,
                password = password,
                referenceCode = memberReferenceCode
            )
            // The request is kept in lastLoginParams because the form success branch encrypts it
            // into the fingerprint key.
            val request = lastLoginParams
            if (!connectivityHelper.isConnected())
                // When offline it only shows the connection warning and sends no request.
                checkConnectivity(connectivityHelper)
            else {
                // The listener is assigned before each run so that onFinish turns the loading
                // state off for this request.
                getLogin.listener = getLoginListener
                getLogin.execute(LoginSubscriber(FORM_LOGIN_TYPE), request)
            }
        }

    }

    override fun setReferenceCode(referenceCode: String?) {
        memberReferenceCode = referenceCode
    }

    override fun onLoginSuccess() {
        // There are three exits. With a valid user id and a fingerprint intent from the view, it
        // finishes into that intent with new-task flags. Otherwise, if fingerprint is available,
        // it finishes with an OK result. Otherwise it opens main navigation that clears the back
        // stack and finishes this screen.
        if (sessionManager.isUserIdValid) {
            val intent = view?.getFingerprintIntent()
            if (intent != null) {
                navigator.createFinishNavigation().apply {
                    this.intent = intent
                    setNewTaskFlags()
                }.start()
                // Returning here keeps the intent navigation from also starting one of the
                // fallback navigations below.
                return
            }
        }
        if (view?.isFingerprintAvailable() == true)
            navigator.createFinishNavigation().apply { setResultOk = true }.start()
        else navigator.createMainNavigation(null).apply {
            setNoHistoryFlag()
            setClearTopFlag()
            finishAfterStart = true
            setNewTaskFlags()
        }.start()
    }

    override fun onLoginClicked() {
        // Opens the registration navigation with the stored reference code, using clear-top and
        // no-history flags.
        navigator.createRegisterNavigationDefault(memberReferenceCode).apply {
            setClearTopFlag()
            setNoHistoryFlag()
        }.start()
    }

    override fun onFingerprintClicked() {
        onLoginSuccess()
    }

    override fun onFingerprintDeclined() {
        // Stores false through setFingerprintAuthenticationShow, then continues exactly as when
        // the fingerprint offer is accepted.
        localStorage.setFingerprintAuthenticationShow(false)
        onLoginSuccess()
    }

    fun openForgetPassword(username: String?) {
        // Navigation needs an Activity, so if the view is not one it does nothing.
        val activity = view as? Activity ?: return
        NavigationCreator(activity).apply {
            intent = PasswordActivity.createIntent(activity, PasswordStep.FORGET, username, null)
            setNoHistoryFlag()
            setClearTopFlag()
        }.start()
    }

    /**
     * Only onFinish does work, turning the view's loading state off after each login request.
     */
    private val getLoginListener = object : UseCaseListener {
        override fun onStart() {

        }

        override fun onFinish() {
            view?.setLoading(false)
        }
    }

    /**
     * Handles login results; loginType chooses which success branch runs.
     */
    inner class LoginSubscriber(val loginType: Int) : ApiCallback<LoginResponse> {

        override fun onSuccess(response: LoginResponse) {
            SessionManager.setLastSessionTime(System.currentTimeMillis())
            view?.showLoginForm()
            sessionManager.saveLoginResponse(response)

            // User settings are fetched for both login types, and UserSettingsSubscriber records a
            // "Form" logged-in event on success, so a fingerprint login can record both "Form" and
            // "Biometric" events.
            getAutoLogin.execute(UserSettingsSubscriber(response.toUserDetail().userId, response.toUserDetail().yearOfBirth), false)
            remoteMessageTokenManager.updateToken()

            // The reference session is stored only for a non-empty code; the !! depends on this
            // check.
            if (memberReferenceCode?.isNotEmpty() == true) {
                sessionManager.memberReferenceSession = MemberReferenceSession(
                    true,
                    MemberReferenceType.LOGIN,
                    memberReferenceCode!!
                )
            }

            // A failure to set the crash-report user id is only logged and does not stop the
            // login.
            try {
                firebaseCrashlytics.setUserId(response.toUserDetail().externalCustomerId.orEmpty())
            } catch (e: Exception) {
                Log.d("Crashlytics", "Can't set id")
            }

            analyticsManager.setUserProperty(response.toUserDetail().isVip.toString(), "vip")
            analyticsManager.setUserProperty(response.toUserDetail().segment, "segment")
            analyticsManager.setUserProperty(response.toUserDetail().balance, "balance")

            analyticsManager.trackProperty(AnalyticProperties.User.Segment(response.toUserDetail().segment))
            analyticsManager.trackProperty(AnalyticProperties.User.Vip(response.toUserDetail().isVip))
            analyticsManager.trackProperty(AnalyticProperties.User.Balance(response.toUserDetail().balance))
            analyticsManager.trackProperty(AnalyticProperties.User.CustomerId(response.toUserDetail().externalCustomerId))
            analyticsManager.trackProperty(AnalyticProperties.User.LastLoginDate(Calendar.getInstance().time))

            analyticsManager.trackEvent(AnalyticEvents.WisLogin())
            analyticsManagerEvent(true)

            when (loginType) {
                FORM_LOGIN_TYPE -> {
                    // The last form credentials are encrypted into a key; a null or empty result
                    // leaves any previously stored key in place.
                    if (fingerprintHandler.isHardwareDetected()) {
                        fingerprintHandler.createKey(lastLoginParams)
                            ?.let { if (it.isNotEmpty()) localStorage.setFingerPrintEncryptedDataKey(it) }
                    }
                    analyticsManager.trackProperty(AnalyticProperties.User.BioLogin(false))
                    // It goes straight on when the skip flag is set, there is no hardware, or the
                    // prompt is disabled; otherwise the view's navigateToHome takes over.
                    if (skipFingerprintPrompt
                        || !fingerprintHandler.isHardwareDetected()
                        || !localStorage.isFingerprintShow
                    ) {
                        skipFingerprintPrompt = false
                        onLoginSuccess()
                    } else {
                        view?.navigateToHome()
                    }
                }
                FINGERPRINT_LOGIN_TYPE -> {

                    // Only fingerprint logins record the "Biometric" event here, using the year of
                    // birth from the response and the verification state held by the session.
                    analyticsManager.trackEvent(
                        AnalyticEvents.User.LoggedIn(
                            "Biometric",
                            response.toUserDetail().yearOfBirth,
                            sessionManager.isVerified.booleanOrFalse(),
                            memberReferenceCode,
                            sessionManager.userDetail?.occupationName.orEmpty()
                        )
                    )

                    analyticsManager.trackProperty(AnalyticProperties.User.BioLogin(true))
                    view?.hideFingerprintDialog()
                    onLoginSuccess()
                }
            }
        }

        override fun onError(error: ApiError) {
            // Codes 4080 and 4083 use the bottom sheet, 40319 and 40324 open password dialogs,
            // 40326 only clears the password field, and any other code shows a generic warning.
            when (error.code) {
                4080, 4083 -> {
                    showErrorMessageV2(resourceRepository.getErrorMessage(error))
                }
                40319 -> {
                    alertDialogFactory.showForcePasswordChangeDialog(
                        resourceRepository.getStringByKey("alphanumeric_password_info"),
                        LoginPresenterHandleLoginFailClosure(this@LoginPresenter)
                    )
                }
                40324 -> {
                    alertDialogFactory.showChangePasswordDialog(LoginPresenterHandleLoginFailClosure2(this@LoginPresenter))
                }
                40326 -> {
                    view?.clearPasswordField()
                }
                else -> {
                    alertDialogFactory.showWarningDialog(resourceRepository.getErrorMessage(error), {})
                }
            }
            // Runs after every error branch, together with the failed login-button event.
            view?.showSessionWarning()
            analyticsManagerEvent(false)
        }
    }

    /**
     * Refreshes the stored user detail, publishes the occupation pop-up flag (null counts as
     * false), and records the "Form" logged-in event using the year of birth taken from the login
     * response.
     */
    inner class UserSettingsSubscriber(userId: String, private val yearOfBirth: String) : ApiCallback<UserDetail> {
        override fun onSuccess(response: UserDetail) {
            sessionManager.refreshUserDetail(response)
            SessionManager.publisherFlagged.onNext(response.showOccupationPopUp.booleanOrFalse())

            // The local copy reads the session after refreshUserDetail, so the event carries the
            // updated occupation name.
            val sessionManager = sessionManager
            analyticsManager.trackEvent(
                AnalyticEvents.User.LoggedIn(
                    "Form",
                    yearOfBirth,
                    sessionManager.isVerified.booleanOrFalse(),
                    memberReferenceCode,
                    sessionManager.userDetail?.occupationName.orEmpty()
                )
            )
        }

        override fun onError(error: ApiError) {

        }
    }

    /**
     * Shared by the success and error paths, with true or false for the outcome.
     */
    private fun analyticsManagerEvent(isSuccess: Boolean) {
        analyticsManager.trackEvent(AnalyticEvents.CallCenterMe.ClickLoginButton(isSuccess))
    }

    inner class ChangeStatusSubscriber : ApiCallback<BaseResponse> {
        /**
         * On success it opens the forced password change dialog; on error it shows the API error
         * message as a warning.
         */
        override fun onSuccess(response: BaseResponse) {
            alertDialogFactory.showForcePasswordChangeDialog(
                resourceRepository.getStringByKey("alphanumeric_password_info"),
                LoginPresenterChangeStatusSubscriberOnSuccessClosure(this@LoginPresenter)
            )
        }

        override fun onError(error: ApiError) {
            alertDialogFactory.showWarningDialog(resourceRepository.getErrorMessage(error), {})
        }
    }

    inner class LoginWithFingerprint : BaseFingerPrintListener() {

        override fun onAuthSuccess(cipher: Cipher?) {
            // The cipher is not used; only the presence of a stored key decides between the error
            // message and the success dialog.
            if (localStorage.getFingerPrintEncryptedDataKey() == null) {
                showErrorMessage()
                view?.hideFingerprintDialog()
            } else {

                showFingerprintCreateAuthResult(true, LoginPresenterLoginWithFingerprintOnAuthSuccessClosure(this@LoginPresenter))
            }
        }
    }

    inner class SetFingerprintForLogin : BaseFingerPrintListener() {

        override fun onAuthSuccess(cipher: Cipher?) {
            // A missing key becomes an empty string, so either no key or a null cipher skips
            // decryption and leaves loginRequest null.
            val encryptedData: String = localStorage.getFingerPrintEncryptedDataKey().orEmpty()
            var loginRequest: LoginRequest? = null
            if (encryptedData.isNotEmpty() && cipher != null) {
                val decryptData = fingerprintHandler.getDecryptData(cipher, encryptedData)
                if (decryptData != null) {
                    try {
                        // Malformed JSON is only printed, which leaves loginRequest null and leads
                        // to the retry path below.
                        loginRequest = Gson().fromJson(decryptData, LoginRequest::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            if (loginRequest == null) {
                // Any decryption or parse failure discards the stored key, hides the dialog and
                // reopens it after 800 ms.
                localStorage.clearFingerprintEncryptedDataKey()
                view?.hideFingerprintDialog()
                Handler().postDelayed({
                    fingerprintHandler.showDialog()
                }, 800)
            } else {
                if (!connectivityHelper.isConnected())
                    // When offline it only shows the connection warning and does not log in.
                    checkConnectivity(connectivityHelper)
                else {
                    getLogin.listener = getLoginListener
                    getLogin.execute(LoginSubscriber(FINGERPRINT_LOGIN_TYPE), loginRequest)
                }
            }
        }
    }

    /**
     * Shared failure handling: a failed scan discards the stored key, stops listening and shows
     * the failure dialog, and a handler error shows its message as a warning.
     */
    abstract inner class BaseFingerPrintListener : FingerprintListener {
        override fun onAuthFailed() {
            localStorage.clearFingerprintEncryptedDataKey()
            fingerprintHandler.stopListening()
            showFingerprintCreateAuthResult(false, LoginPresenterBaseFingerPrintListenerOnAuthFailedClosure(this@LoginPresenter))
        }

        override fun onError(message: String) {
            alertDialogFactory.showWarningDialog(message, LoginPresenterBaseFingerPrintListenerOnErrorClosure(this@LoginPresenter))
        }
    }

    override fun showErrorMessage(onDismissClick: () -> Unit) {
        // Shows the fingerprint-auth-failed text as a warning; onDismissClick runs when the dialog
        // is dismissed.
        alertDialogFactory.showWarningDialogByResource(
            R.string.login_fingerprint_auth_failed,
            onDismissClick
        )
    }

    // Shows the error in a bottom sheet with the message rendered as HTML
    private fun showErrorMessageV2(message: String) {
        // Used for error codes 4080 and 4083; the OK button does nothing beyond closing, and the
        // sheet can be dragged or cancelled.
        bottomSheetAlertDialogFactory.create(
            topCircleIconResId = R.drawable.ic_general_info_red_warning,
            text = HtmlUtil.fromHtml(message),
            buttonTextResId = R.string.ok,
            onButtonClick = {},
            draggable = true,
            cancelable = true
        )
    }

    private fun showFingerprintCreateAuthResult(isSuccess: Boolean, onClickListener: () -> Unit) {
        // The same onClickListener is wrapped into both callbacks of whichever dialog is shown.
        if (isSuccess) {
            alertDialogFactory.showFingerPrintSuccessDialog(
                LoginPresenterShowFingerprintCreateAuthResultClosure(onClickListener),
                LoginPresenterShowFingerprintCreateAuthResultClosure2(onClickListener)
            )
        } else {
            alertDialogFactory.showFingerPrintFailedDialog(
                R.string.login_fingerprint_create_auth_failded,
                LoginPresenterShowFingerprintCreateAuthResultClosure3(onClickListener),
                LoginPresenterShowFingerprintCreateAuthResultClosure4(onClickListener)
            )
        }
    }

    override fun showWarning(onShow: () -> Unit) {
        // Shows the connection-error alert; onShow is passed straight through to the alerter.
        alerterHelper.showWarningResource(R.string.connection_error_alert, onShow)
    }

    private fun checkConnectivity(connectivityHelper: ConnectivityHelper) {
        // Does nothing when online; attachView, login and the fingerprint login path all call it
        // only to warn.
        if (!connectivityHelper.isConnected()) {
            showWarning()
        }
    }
}
