/*
 * Fetches the terms through the GetTerms use case and passes their termContent to the view as
 * HTML, or shows an error dialog on failure. loadTerms is the entry point, and it hands execute a
 * new GetTermsSubscriber that routes the outcome.
 */
package com.ixrora.ui.support.registerform

import com.ixrora.app.R
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.register.GetKvkk
import com.ixrora.domain.usecase.register.GetTerms
import com.ixrora.domain.usecase.register.model.KvkkResponse
import com.ixrora.domain.usecase.register.model.TermsResponse
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.orEmpty
import javax.inject.Inject

class RegisterFormPresenter @Inject constructor(
        private val getTerms: GetTerms,
        getKvkk: GetKvkk,
        private val resourceRepository: ResourceRepository,
        private val alertDialogFactory: AlertDialogFactory
) : BaseAbstractPresenter<RegisterFormContract.View>(), RegisterFormContract.Presenter {

    override fun loadTerms() {
        getTerms.execute(GetTermsSubscriber(), null)
    }

    inner class GetTermsSubscriber : ApiCallback<TermsResponse> {

        override fun onSuccess(response: TermsResponse) {
            // view is null-checked, so a response that arrives after the view detaches is dropped.
            response.termContent.orEmpty().let { view?.showHtml(it) }
        }

        override fun onError(error: ApiError) {
            // The error title comes from resources and the message is derived from the ApiError.
            // The view is not called on failure.
            alertDialogFactory.showCloseDeleteDialog(resourceRepository.getString(
                R.string.error_title), resourceRepository.getErrorMessage(error))
        }
    }

    inner class GetKvkkSubscriber : ApiCallback<KvkkResponse> {

        override fun onSuccess(response: KvkkResponse) {
            response.termContent.orEmpty().let { view?.showHtml(it) }
        }

        override fun onError(error: ApiError) {
            alertDialogFactory.showCloseDeleteDialog(resourceRepository.getString(
                R.string.error_title), resourceRepository.getErrorMessage(error))
        }
    }
}
