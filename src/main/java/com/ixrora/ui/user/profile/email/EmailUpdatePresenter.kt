/*
 * Decides how the email update screen behaves. On attach it subscribes to ProfileManager's user
 * information so the view shows the current email. Input checks compare against that cached email
 * and the session's verification flag. Submitting a changed, valid email first updates it on the
 * server, then updates the cached profile and session and requests a code; submitting the same
 * email only requests the code. When the code request succeeds, a dialog opens whose callback
 * navigates back.
 */
package com.ixrora.ui.user.profile.email

import com.ixrora.app.R
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.user.SendEmailCode
import com.ixrora.domain.usecase.user.UpdateEmail
import com.ixrora.domain.usecase.user.request.UpdateEmailRequest
import com.ixrora.domain.usecase.user.response.UserInformationResponse
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.register.validator.EmailValidator
import com.ixrora.ui.user.profile.ProfileManager
import com.ixrora.ui.user.profile.navigation.ProfileNavigationController
import com.ixrora.util.AlerterHelper
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.orFalse
import io.reactivex.functions.Consumer
import javax.inject.Inject

class EmailUpdatePresenter @Inject constructor(
    private val navigationController: ProfileNavigationController,
    private val alerterHelper: AlerterHelper,
    private val updateEmail: UpdateEmail,
    private val sendEmailCode: SendEmailCode,
    private val alertDialogFactory: AlertDialogFactory,
    private val resourceRepository: ResourceRepository,
    private val sessionManager: SessionManager,
    private val profileManager: ProfileManager
) : BaseAbstractPresenter<EmailUpdateContract.View>(), EmailUpdateContract.Presenter {

    override fun attachView(view: BaseView) {
        super.attachView(view)
        // The subject replays its latest value, so the view is filled at once if user information
        // was already published; a null email is shown as empty.
        ProfileManager.subscribeUserInformation(profileManager, Consumer<UserInformationResponse> { userInformation ->
            this.view?.showEmail(userInformation.email.orEmpty())
        })
    }

    override fun detachView() {
        updateEmail.clear()
        sendEmailCode.clear()
        super.detachView()
    }

    override fun navigateBack() {
        navigationController.navigateBack()
    }

    /**
     * Missing user information counts as an empty stored email, so any non-empty input then counts
     * as different.
     */
    override fun isSameAsCurrentEmail(email: String): Boolean = email == (profileManager.userInformation?.email ?: "")

    override fun isEmailSubmittable(email: String): Boolean =
            email.isNotEmpty() && (isEmailVerified() || !isSameAsCurrentEmail(email)) && EmailValidator.isValid(email)

    /**
     * Returns the session user detail's isEmailVerificationNeeded flag through orFalse.
     */
    override fun isEmailVerified() = sessionManager.userDetail?.isEmailVerificationNeeded.orFalse()

    /**
     * The format is checked again here because the done key in the view can submit whatever the
     * button state is.
     */
    override fun submitEmail(email: String) {
        if (EmailValidator.isValid(email)) {
            if (!isSameAsCurrentEmail(email)) {
                // A new email goes through UpdateEmail first; the current email skips straight to
                // SendEmailCode, which gets no request object.
                updateEmail.execute(UpdateEmailSubscriber(email), UpdateEmailRequest(email = email))
            } else {
                sendEmailCode.execute(SendEmailCodeSubscriber(email), null)
            }
        } else {
            alerterHelper.showWarningResource(R.string.email_update_invalid_email_format_alert_text)
        }
    }


    //-----------------------------------------------------------------------------------------
    // Subscribers
    //-----------------------------------------------------------------------------------------

    private inner class UpdateEmailSubscriber(private val email: String) : ApiCallback<BaseResponse> {

        override fun onSuccess(response: BaseResponse) {
            // The cached profile and session are changed only after the server accepts the update,
            // and the profile is republished so subscribed screens, this one included, show the
            // new email.
            profileManager.userInformation?.apply {
                this.email = this@UpdateEmailSubscriber.email
                profileManager.publisherUserInformation.onNext(this)
            }
            sessionManager.updateAccountFlag(true)
            sessionManager.userDetail?.apply {
                this.email = this@UpdateEmailSubscriber.email
            }
            // The code request is chained after a successful update; a failed update shows a
            // warning and sends no code.
            sendEmailCode.execute(SendEmailCodeSubscriber(email), null)
        }

        override fun onError(error: ApiError) {
            // The error is passed through resourceRepository.c and the result is shown as a
            // warning; cached data stays as it was.
            alerterHelper.showWarning(resourceRepository.c(error))
        }
    }

    private inner class SendEmailCodeSubscriber(private val email: String) : ApiCallback<BaseResponse> {

        override fun onSuccess(response: BaseResponse) {
            // The dialog gets the email to show and a callback that navigates back when the dialog
            // invokes it.
            alertDialogFactory.showEmailVerificationRequestDialog(email) { navigateBack() }
        }

        override fun onError(error: ApiError) {
            alerterHelper.showWarning(resourceRepository.c(error))
        }
    }
}
