/*
 * Runs the two server calls of the raffle permission screen and turns their results into view
 * actions. Submitting permissions runs PutContactPermissions; on success it tracks one analytics
 * event for each of the three channels from the response's values and then asks the view to go
 * back, and on error it shows the general server error. Fetching the commercial agreement shows
 * its content in a terms dialog.
 */
package com.ixrora.ui.raffle.permission

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.app.R
import com.ixrora.dialogs.factory.CustomDialogFactory
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.user.CommercialAgreement
import com.ixrora.domain.usecase.user.PutContactPermissions
import com.ixrora.domain.usecase.user.model.ContactPermissions
import com.ixrora.domain.usecase.user.response.CommercialAgreementResponse
import com.ixrora.domain.usecase.user.response.ContactPermissionsResponse
import com.ixrora.ui.base.mvp.BaseAbstractPresenter

import javax.inject.Inject

class RafflePermissionPresenter @Inject constructor(
    private val putContactPermissions: PutContactPermissions,
    private val getCommercialAgreement: CommercialAgreement,
    private val customDialogFactory: CustomDialogFactory,
    private val analyticsManager: AnalyticsManager
) :
    BaseAbstractPresenter<RafflePermissionContract.View>(), RafflePermissionContract.Presenter {

    /**
     * The result arrives through PutContactPermissionSubscriber, which is an inner class so it can
     * reach view and analyticsManager.
     */
    override fun submitContactPermissions(contactPermission: ContactPermissions) {
        putContactPermissions.execute(
            PutContactPermissionSubscriber(),
            PutContactPermissions.Params(contactPermission)
        )
    }

    /**
     * The use case is run with null params.
     */
    override fun fetchCommercialAgreement() {
        getCommercialAgreement.execute(CommercialAgreementSubscriber(), null)
    }

    inner class PutContactPermissionSubscriber : ApiCallback<ContactPermissionsResponse> {
        /**
         * Each event pairs a flag returned by the server with a fixed channel label. Back
         * navigation comes last, so the events are tracked first.
         */
        override fun onSuccess(response: ContactPermissionsResponse) {
            analyticsManager.trackEvent(
                AnalyticEvents.RaffleEvents.ContactPermission(
                    response.campaignCallCenter,
                    "Müşteri Hizmetleri"
                )
            )
            analyticsManager.trackEvent(
                AnalyticEvents.RaffleEvents.ContactPermission(
                    response.campaignEmail,
                    "E-Posta"
                )
            )
            analyticsManager.trackEvent(
                AnalyticEvents.RaffleEvents.ContactPermission(
                    response.campaignSms,
                    "SMS"
                )
            )
            view?.navigateBack()
        }

        /**
         * view is nullable, so when no view is attached the error is dropped.
         */
        override fun onError(apiError: ApiError) {
            view?.showGeneralServerError()
        }
    }

    inner class CommercialAgreementSubscriber : ApiCallback<CommercialAgreementResponse> {
        /**
         * The dialog's callback is empty, so closing it has no further effect.
         */
        override fun onSuccess(response: CommercialAgreementResponse) {
            customDialogFactory.showTermsDialog(R.string.clarification_text, response.content, {})
        }

        /**
         * A failed agreement fetch is ignored.
         */
        override fun onError(apiError: ApiError) {}
    }
}
