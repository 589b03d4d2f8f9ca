/*
 * Sends a feed description change through the ChangeFeedDescription use case. Success is reported
 * only through the caller's lambda. A failure shows an alert with the resolved error message and a
 * close label.
 */
package com.ixrora.ui.tribune.changeFeedDescription

import com.ixrora.app.R
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.tribune.ChangeFeedDescription
import com.ixrora.domain.usecase.tribune.model.ChangeFeedDescriptionRequest
import com.ixrora.domain.usecase.tribune.model.FeedDescriptionResponse
import com.ixrora.util.AlerterHelper
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class BottomSheetChangeFeedDescriptionPresenter @Inject constructor(
    private val changeFeedDescription: ChangeFeedDescription,
    private val alerterHelper: AlerterHelper,
    private val resourceRepository: ResourceRepository
) {

    /**
     * onChanged runs only on success, and on error the caller hears nothing.
     */
    fun changeDescription(feedId: String, description: String, onChanged: () -> Unit) {
        changeFeedDescription.execute(object : ApiCallback<FeedDescriptionResponse> {
            override fun onSuccess(response: FeedDescriptionResponse) {
                onChanged()
            }

            override fun onError(error: ApiError) {
                alerterHelper.showTribuneWatchAlertInfo(
                    resourceRepository.getErrorMessage(error),
                    resourceRepository.getString(R.string.tribune_dialog_close)
                )
            }
        }, ChangeFeedDescription.Params(ChangeFeedDescriptionRequest(feedId, description)))
    }

    /**
     * Hands clearing on to the use case. The sheet calls this from onDestroyView.
     */
    fun clear() {
        changeFeedDescription.clear()
    }
}
