/*
 * Fetches the Kvkk response through the GetKvkk use case and passes its termContent to the view as
 * HTML. loadKvkk starts the request with a new GetKvkkFormSubscriber, whose onSuccess or onError
 * handles the result. A failure opens an error dialog instead of touching the view.
 */
package com.ixrora.ui.support.kvkkform

import com.ixrora.app.R
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.register.GetKvkk
import com.ixrora.domain.usecase.register.model.KvkkResponse
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.orEmpty
import javax.inject.Inject

class KvkkFormPresenter @Inject constructor(
        private val getKvkk: GetKvkk,
        private val resourceRepository: ResourceRepository,
        private val alertDialogFactory: AlertDialogFactory
) : BaseAbstractPresenter<KvkkFormContract.View>(), KvkkFormContract.Presenter {

    override fun loadKvkk() {
        getKvkk.execute(GetKvkkFormSubscriber(), null)
    }

    inner class GetKvkkFormSubscriber : ApiCallback<KvkkResponse> {

        override fun onSuccess(response: KvkkResponse) {
            // view is null-checked, so a result that arrives when no view is attached is dropped.
            response.termContent.orEmpty().let { view?.showHtml(it) }

        }

        override fun onError(error: ApiError) {
            // The title comes from resources and the message is derived from the ApiError.
            alertDialogFactory.showCloseDeleteDialog(resourceRepository.getString(R.string.error_title), resourceRepository.getErrorMessage(error))
        }
    }
}
