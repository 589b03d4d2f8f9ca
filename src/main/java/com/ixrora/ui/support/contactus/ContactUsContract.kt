/*
 * MVP contract for the contact us screen. The view shows support items or an empty state, messages
 * by text or resource id, loading and submit states, a captcha, ticket result dialogs and API
 * errors. It also reports whether its inputs are valid. The presenter loads support items, says
 * whether submitting and a captcha are possible or required, sends tickets and email codes, and
 * validates a captcha answer.
 */
package com.ixrora.ui.support.contactus

import androidx.annotation.StringRes
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.login.GetCaptcha
import com.ixrora.domain.usecase.support.contactus.model.SendEmailCodeRequest
import com.ixrora.domain.usecase.support.contactus.model.TicketRequest
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.support.contactus.model.SupportItem
import java.util.ArrayList

interface ContactUsContract {

    interface View : BaseView {

        fun showMessage(message: String)

        fun showMessageResId(@StringRes messageResId: Int)

        fun clearInputs()

        fun showSuccess()

        fun setLoadingVisible(visible: Boolean)

        fun setSubmitEnabled(enabled: Boolean)

        fun showCaptcha(captcha: GetCaptcha)

        fun isInputValid(): Boolean

        fun showSupportItems(supportItems: ArrayList<SupportItem>)

        fun showEmptyState()

        fun openSupportItem(item: SupportItem)

        fun onApiError(throwable: ApiError)

        fun navigateBack()

        /**
         * success separates a successful ticket result from a failed one, and the same dialog
         * shows both.
         */
        fun showTicketDialog(title: String,
                             success: Boolean,
                             detailText: String,
                             confirmText: String)

        fun showError(error: ApiError)
    }

    interface Presenter : BasePresenter<View> {

        fun loadSupportItems()

        fun canSubmit(): Boolean

        fun isCaptchaRequired(): Boolean

        /**
         * The two flags choose whether a captcha and an email are sent along with the ticket
         * request.
         */
        fun sendTicket(ticketRequest: TicketRequest, sendCaptcha: Boolean, sendEmail: Boolean)

        fun sendEmailCode(request: SendEmailCodeRequest)

        fun validateCaptcha(captcha: String)
    }
}
