/*
 * Loads the user's contact permissions when a view attaches and keeps the last server-confirmed
 * copy as the baseline that the view compares its switches against. It also saves edits and
 * fetches the commercial agreement text for a dialog. Each use case reports back through an inner
 * ApiCallback, which updates contactPermissions or the view. The baseline is written only in the
 * two permission success callbacks, so getContactPermissions may be read only after the first load
 * succeeds.
 */
package com.ixrora.ui.user.settings.contact

import com.ixrora.app.R
import com.ixrora.dialogs.factory.CustomDialogFactory
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.user.CommercialAgreement
import com.ixrora.domain.usecase.user.GetContactPermissions
import com.ixrora.domain.usecase.user.PutContactPermissions
import com.ixrora.domain.usecase.user.model.ContactPermissions
import com.ixrora.domain.usecase.user.response.CommercialAgreementResponse
import com.ixrora.domain.usecase.user.response.ContactPermissionsResponse
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.util.AlerterHelper
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class ContactPermissionPresenter @Inject constructor(
    private val getContactPermissions: GetContactPermissions,
    private val putContactPermissions: PutContactPermissions,
    private val getCommercialAgreement: CommercialAgreement,
    private val resourceRepository: ResourceRepository,
    private val customDialogFactory: CustomDialogFactory,
    private val alerterHelper: AlerterHelper
) : BaseAbstractPresenter<ContactPermissionContract.View>(), ContactPermissionContract.Presenter {

    /**
     * Toggles the view's progress around a use case run; only the save use case receives it, so
     * loading and the agreement fetch show no progress from here.
     */
    private val useCaseListener = object : UseCaseListener {
        override fun onStart() {
            view?.showProgress(true)
        }

        override fun onFinish() {
            view?.showProgress(false)
        }
    }

    /**
     * Reading this before a success callback assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contactPermissions: ContactPermissions

    override fun attachView(view: BaseView) {
        super.attachView(view)
        // Loading starts as soon as a view attaches, with null params.
        getContactPermissions.execute(GetContactPermissionSubscriber(),null)
    }

    override fun detachView() {
        getContactPermissions.clear()
        super.detachView()
    }

    override fun savePermissions(permissions : ContactPermissions) {
        putContactPermissions.listener = useCaseListener
        putContactPermissions.execute(PutContactPermissionSubscriber(),PutContactPermissions.Params(permissions))
    }

    override fun getContactPermissions() : ContactPermissions {
        return contactPermissions
    }

    override fun onCommercialAgreementClick() {
        getCommercialAgreement.execute(CommercialAgreementSubscriber(), null)
    }

    private inner class GetContactPermissionSubscriber : ApiCallback<ContactPermissionsResponse> {
        override fun onSuccess(response: ContactPermissionsResponse) {
            // Must be assigned before showPermissions, because the view reads this value back
            // through getContactPermissions.
            contactPermissions = ContactPermissions(
                campaignCallCenter = response.campaignCallCenter,
                campaignEmail = response.campaignEmail,
                campaignSms = response.campaignSms,
                wonInformationEmail = response.wonInformationEmail,
                wonInformationSms = response.wonInformationSms,
                whiteListCustomer = response.whiteListCustomer
            )
            view?.showPermissions(response)
        }

        override fun onError(error: ApiError) {
            view?.showError(resourceRepository.getErrorMessage(error))
        }
    }

    private inner class PutContactPermissionSubscriber : ApiCallback<ContactPermissionsResponse> {
        override fun onSuccess(response: ContactPermissionsResponse) {
            // The server's reply becomes the new baseline, so if it matches what was sent, every
            // switch matches and the button is disabled. On an error the old baseline stays and
            // the button remains enabled.
            contactPermissions = ContactPermissions(
                campaignCallCenter = response.campaignCallCenter,
                campaignEmail = response.campaignEmail,
                campaignSms = response.campaignSms,
                wonInformationEmail = response.wonInformationEmail,
                wonInformationSms = response.wonInformationSms,
                whiteListCustomer = response.whiteListCustomer
            )
            view?.updateSubmitButton(contactPermissions)
            alerterHelper.showInfo()
        }

        override fun onError(error: ApiError) {
            view?.showError(resourceRepository.getErrorMessage(error))
        }
    }

    private inner class CommercialAgreementSubscriber : ApiCallback<CommercialAgreementResponse> {
        override fun onSuccess(response: CommercialAgreementResponse) {
            // Shows the agreement content under the clarification title, with an empty callback.
            customDialogFactory.showCommercialAgreementDialog(R.string.clarification_text,response.content) {}
        }
        /**
         * Errors show nothing, unlike the two permission callbacks.
         */
        override fun onError(error: ApiError) { }
    }


}
