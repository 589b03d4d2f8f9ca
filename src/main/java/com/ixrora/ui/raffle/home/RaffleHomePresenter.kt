/*
 * Fetches the user's raffle contact permission state and passes successful responses to the
 * attached view. checkContactPermission runs the use case with an inner callback. The callback
 * reaches the view only if one is still attached.
 */
package com.ixrora.ui.raffle.home

import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.raffle.GetRaffleContactPermission
import com.ixrora.domain.usecase.raffle.model.RaffleContactPermissionsResponse
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.util.navigation.Navigator
import javax.inject.Inject

class RaffleHomePresenter @Inject constructor(
        private val sessionManager: SessionManager,
        navigator: Navigator,
        private val getRaffleContactPermission: GetRaffleContactPermission
) :  BaseAbstractPresenter<RaffleHomeContract.View>(), RaffleHomeContract.Presenter {

    override fun checkContactPermission() {
        // The request is sent only when the session has a valid user id; otherwise the view never
        // gets a callback.
        if (sessionManager.isUserIdValid) {
            // The use case is run with null parameters.
            getRaffleContactPermission.execute(RafflePermissionSubscriber(), null)
        }
    }

    inner class RafflePermissionSubscriber : ApiCallback<RaffleContactPermissionsResponse> {

        /**
         * Errors are dropped, so the view receives nothing on failure.
         */
        override fun onError(apiError: ApiError) {
        }

        override fun onSuccess(response: RaffleContactPermissionsResponse) {
            // The safe call skips the update when no view is attached, for example after the
            // fragment is destroyed.
            view?.showContactPermission(response)
        }
    }
}
