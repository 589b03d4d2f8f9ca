/*
 * Backs the contact-us screen: it submits support tickets, sends email verification codes and
 * loads the consent text, and each use case reports through an inner ApiCallback that pushes the
 * result to the attached view. Two fields hold shared state. kvkkResponse caches the consent
 * response, so later loads reuse it instead of refetching. isEmailVerified stores the verification
 * result and is read by isCaptchaRequired. The shared useCaseListener drives the loading indicator
 * for the ticket and email-verification use cases, and attachView must run first so the
 * session-change subscription is registered in compositeDisposable.
 */
package com.ixrora.ui.support.contactus

import com.ixrora.app.R
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.login.CheckUserEmailVerifiedResponse
import com.ixrora.domain.usecase.login.CheckUserEmailVerifiedUseCase
import com.ixrora.domain.usecase.login.GetCaptcha
import com.ixrora.domain.usecase.register.model.KvkkResponse
import com.ixrora.domain.usecase.support.contactus.CreateTicket
import com.ixrora.domain.usecase.support.contactus.GetCreateTicketKvkk
import com.ixrora.domain.usecase.support.contactus.GetTicketCategories
import com.ixrora.domain.usecase.support.contactus.SendEmailVerificationWithCode
import com.ixrora.domain.usecase.support.contactus.model.SendEmailCodeRequest
import com.ixrora.domain.usecase.support.contactus.model.TicketCategory
import com.ixrora.domain.usecase.support.contactus.model.TicketRequest
import com.ixrora.domain.usecase.support.contactus.model.TicketResponse
import com.ixrora.domain.usecase.user.SendEmailCode
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.livestream.MultiEventConsumer
import com.ixrora.ui.main.model.HomeTabType
import com.ixrora.ui.register.validator.EmailValidator
import com.ixrora.ui.support.contactus.model.SupportItem
import com.ixrora.util.AlerterHelper
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.booleanOrFalse
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.navigation.Navigator
import javax.inject.Inject

class ContactUsPresenter @Inject constructor(
    private val createTicketUseCase: CreateTicket,
    private val sendEmailVerificationUseCase: SendEmailVerificationWithCode,
    val ticketCategoriesUseCase: GetTicketCategories,
    val createTicketKvkkUseCase: GetCreateTicketKvkk,
    val sessionManager: SessionManager,
    private val supportItemMapper: SupportItemMapper,
    private val captchaUseCase: GetCaptcha,
    private val sendEmailCodeUseCase: SendEmailCode,
    private val resourceRepository: ResourceRepository,
    private val alertDialogFactory: AlertDialogFactory,
    private val navigator: Navigator,
    private val alerterHelper: AlerterHelper,
    val isUserEmailVerifiedUseCase: CheckUserEmailVerifiedUseCase
) :
    BaseAbstractPresenter<ContactUsContract.View>(), ContactUsContract.Presenter {

    /**
     * Cached consent response; it stays null until KvkkSubscriber succeeds, and after that
     * loadSupportItems shows its content without calling the use case again.
     */
    private var kvkkResponse: KvkkResponse? = null
    /**
     * Starts false and is overwritten only by IsUserEmailVerifiedSubscriber; isCaptchaRequired
     * reports it.
     */
    private var isEmailVerified: Boolean? = false

    /**
     * Checks the value with the email validator; only a valid value triggers the send-code use
     * case (with null params), otherwise a warning alert is shown and nothing is sent.
     */
    override fun validateCaptcha(value: String) {
        if (EmailValidator.isValid(value)) {
            sendEmailCodeUseCase.execute(SendEmailCodeSubscriber(), null)
        } else {
            alerterHelper.showWarningResource(R.string.email_update_invalid_email_format_alert_text)
        }
    }

    /**
     * The listener is assigned before execute so that the view's loading indicator is shown on
     * start and hidden on finish.
     */
    override fun sendEmailCode(request: SendEmailCodeRequest) {
        sendEmailVerificationUseCase.listener = useCaseListener
        sendEmailVerificationUseCase.execute(
            SendEmailVerificationCodeWithCaptchaCallback(),
            SendEmailVerificationWithCode.Params(request)
        )
    }

    /**
     * Failures open the error dialog from showErrorMessage; success moves the view to its empty
     * state.
     */
    inner class SendEmailVerificationCodeWithCaptchaCallback : ApiCallback<BaseResponse> {
        override fun onError(e: ApiError) {
            showErrorMessage(resourceRepository.getErrorMessage(e))
        }

        override fun onSuccess(response: BaseResponse) {
            view?.showEmptyState()
        }
    }

    /**
     * Unlike the captcha callback, failures here show a warning alert rather than a dialog.
     */
    inner class SendEmailCodeSubscriber : ApiCallback<BaseResponse> {
        override fun onError(e: ApiError) {
            alerterHelper.showWarning(resourceRepository.getErrorMessage(e))
        }

        override fun onSuccess(response: BaseResponse) {
            view?.showSuccess()
        }
    }

    inner class IsUserEmailVerifiedSubscriber : ApiCallback<CheckUserEmailVerifiedResponse> {
        override fun onError(e: ApiError) {
            view?.onApiError(e)
        }

        /**
         * Stores the server's flag, which changes what isCaptchaRequired returns on later calls.
         */
        override fun onSuccess(response: CheckUserEmailVerifiedResponse) {
            val checkUserEmailVerifiedResponse = response
            this@ContactUsPresenter.isEmailVerified = checkUserEmailVerifiedResponse.isEmailVerified
        }
    }

    override fun attachView(view: BaseView) {
        super.attachView(view)
        // Session changes are delivered to this presenter through a MultiEventConsumer, and the
        // subscription is disposed together with the presenter's other disposables.
        compositeDisposable.addAll(
            sessionManager.subscribeSessionChanges(MultiEventConsumer(this, 8))
        )
    }

    /**
     * Choosing the negative button restarts the main screen on the SANTRA tab with no-history,
     * clear-top and new-task flags and finishes the current screen; dismissing runs onDismissClick
     * instead.
     */
    fun showErrorMessage(message: String, onDismissClick: () -> Unit = ContactUsContractPresenterShowErrorMessageClosure) {
        alertDialogFactory.showErrorDialogForForgetPassword(
            message = message,
            negativeCallback = {
                navigator.createMainNavigation(HomeTabType.SANTRA).apply {
                    setNoHistoryFlag()
                    setClearTopFlag()
                    setNewTaskFlags()
                    finishAfterStart = true
                }.start()
            },
            dismissCallback = onDismissClick
        )
    }

    /**
     * Shared by the ticket and email-verification use cases, so whichever request is running
     * controls the same loading indicator.
     */
    val useCaseListener = object : UseCaseListener {
        override fun onStart() {
            view?.setLoadingVisible(true)
        }

        override fun onFinish() {
            view?.setLoadingVisible(false)
        }
    }

    /**
     * When a consent response is cached, its content is shown immediately; otherwise it is fetched
     * with updateView = true so the content is shown once it arrives.
     */
    override fun loadSupportItems() {
        kvkkResponse?.let {
            view?.showMessage(it.termContent.orEmpty())
        } ?: createTicketKvkkUseCase.execute(KvkkSubscriber(updateView = true), Unit)
    }

    override fun isCaptchaRequired(): Boolean = isEmailVerified.booleanOrFalse

    /**
     * Submission is allowed only for a logged-in session.
     */
    override fun canSubmit(): Boolean = sessionManager.isLoggedIn

    /**
     * The view navigates back only when all three hold: logged in, canNavigateBack true and
     * hasError false. For example, a logged-out user with canNavigateBack = true still gets a
     * ticket request.
     */
    override fun sendTicket(request: TicketRequest, canNavigateBack: Boolean, hasError: Boolean) {
        if (canSubmit() && canNavigateBack && !hasError) {
            view?.navigateBack()
        } else {
            createTicketUseCase.listener = useCaseListener
            createTicketUseCase.execute(
                CreateTicketApiCallback(),
                CreateTicket.Params(request)
            )
        }
    }

    inner class CreateTicketApiCallback : ApiCallback<TicketResponse> {
        override fun onError(e: ApiError) {
            // Error code 4020 is the single case handled separately: the view is given the captcha
            // use case to show a captcha, and every other error goes to showError.
            if (e.code == 4020) {
                view?.showCaptcha(captchaUseCase)
            } else {
                view?.showError(e)
            }
        }

        /**
         * After a successful ticket, the submit button's enabled state follows the login state and
         * the inputs are cleared for a new ticket.
         */
        override fun onSuccess(response: TicketResponse) {
            view?.setSubmitEnabled(enabled = sessionManager.isLoggedIn)
            view?.clearInputs()
        }
    }

    /**
     * Errors are ignored here, so a failed category load leaves the current list unchanged.
     */
    inner class TicketCategoriesApiCallback : ApiCallback<List<TicketCategory>> {
        override fun onError(e: ApiError) {}

        /**
         * Each top-level category becomes a Category at defaultLevel, and its nested children are
         * built by SupportItemMapper starting at level 1.
         */
        override fun onSuccess(response: List<TicketCategory>) {

            val categories = arrayListOf<SupportItem>()
            response.forEach {
                categories.add(
                    SupportItem.Category(
                        ticket = it,
                        level = SupportItemAdapter.defaultLevel,
                        childItems = SupportItemMapper.flattenCategories(it, 1),
                        descriptionRequired = it.descriptionRequired,
                        needCaptcha = it.isEmailVerify
                    )
                )
            }
            view?.showSupportItems(categories)
            // Relies on the response holding at least one category, because first() throws on an
            // empty list.
            if (view?.isInputValid() == true) {
                val item = categories.first()
                view?.openSupportItem(item)
            }
        }
    }

    /**
     * updateView decides whether the term content is pushed to the view as well as cached; the
     * term version is always passed to showMessageResId.
     */
    inner class KvkkSubscriber(private val updateView: Boolean) : ApiCallback<KvkkResponse> {
        override fun onError(e: ApiError) {
            view?.onApiError(e)
        }

        override fun onSuccess(response: KvkkResponse) {
            kvkkResponse = response
            view?.showMessageResId(response.termVersion)
            if (updateView) {
                view?.showMessage(response.termContent.orEmpty())
            }
        }
    }
}
