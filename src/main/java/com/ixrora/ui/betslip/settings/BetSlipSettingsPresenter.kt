/*
 * Saves the five bet slip toggles through SaveBetSlipSettings and, on success, copies them into
 * the SessionManager, tracks analytics and tells the view. Each call builds a SettingsSubscriber
 * holding the submitted values, so the result handler works from what was sent rather than from
 * the view's current state.
 */
package com.ixrora.ui.betslip.settings

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.betslip.SaveBetSlipSettings
import com.ixrora.domain.usecase.login.model.BetSettingsRequest
import com.ixrora.domain.usecase.login.model.UserDetail
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class BetSlipSettingsPresenter @Inject constructor(
        private val sessionManager: SessionManager,
        private val analyticsManager: AnalyticsManager,
        private val alertDialogFactory: AlertDialogFactory,
        private val resourceRepository: ResourceRepository,
        private val saveBetSlipSettings: SaveBetSlipSettings
) : BaseAbstractPresenter<BetSlipSettingsContract.View>(), BetSlipSettingsContract.Presenter {

    override fun saveSettings(acceptHigherOdds: Boolean, acceptLowerOdds: Boolean, quickLiveMatches: Boolean, quickPreMatches: Boolean, acceptPredicta: Boolean) {
        // The same five values go into the request and into the subscriber that applies them once
        // the server accepts.
        saveBetSlipSettings.execute(SettingsSubscriber(acceptHigherOdds, acceptLowerOdds, quickLiveMatches, quickPreMatches, acceptPredicta), BetSettingsRequest(acceptHigherOdds, acceptLowerOdds, quickLiveMatches, quickPreMatches, acceptPredicta))
    }

    override fun getUserDetail(): UserDetail? = sessionManager.userDetail

    override fun attachView(view: BaseView) {
        super.attachView(view)
        // Clears the composite after the base attach, dropping any disposables it held from
        // earlier work.
        compositeDisposable.clear()
    }

    inner class SettingsSubscriber(val acceptHigherOdds: Boolean, val acceptLowerOdds: Boolean, val quickLiveMatches: Boolean, val quickPreMatches: Boolean, val acceptPredicta: Boolean) : ApiCallback<BaseResponse> {

        override fun onSuccess(response: BaseResponse) {
            // Compared before the new value is written below; with no user detail the check is
            // false, so the branch runs and only the user detail write is skipped. Example: stored
            // true and saved false sets predictaUnused to true.
            val isSame = sessionManager.userDetail?.acceptPredictaProbability == acceptPredicta
            if (isSame.not()) {
                sessionManager.predictaUnused = !acceptPredicta
                sessionManager.userDetail?.acceptPredictaProbability = acceptPredicta
                analyticsManager.trackEvent(AnalyticEvents.Predicta.ChangeBetSlipSetting(acceptPredicta))
            }

            sessionManager.updatePermissions(acceptHigherOdds, acceptLowerOdds, quickLiveMatches, quickPreMatches, acceptPredicta)
            analyticsManager.trackEvent(AnalyticEvents.UpdateBetSettings(sessionManager.userDetail))
            // Passes the saved Predicta value even when unchanged, so the fragment's callback runs
            // after every successful save.
            view?.onSaveSuccess(acceptPredicta)
        }

        override fun onError(error: ApiError) {
            // The view is not told of the failure, so the sheet stays open for another try.
            alertDialogFactory.showWarningDialog(resourceRepository.getErrorMessage(error), null)
        }
    }
}
