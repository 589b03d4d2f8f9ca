/*
 * Loads data for the games list fragment. loadGames reads the games synchronously from
 * ResourceRepository, maps them and pushes them to the view. The other loads run use cases with
 * inner ApiCallback subscribers. Results reach the view only while it is attached, because every
 * call goes through view?.
 */
package com.ixrora.ui.jaldaRix.games

import com.ixrora.app.R
import com.ixrora.data.serialization.GsonProvider
import com.ixrora.dialogs.factory.CustomDialogFactory
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.cms.GetLatestJaldaRixAgreement
import com.ixrora.domain.usecase.cms.model.LatestAgreementResponse
import com.ixrora.domain.usecase.jaldaRix.BingoNextGameInfo
import com.ixrora.domain.usecase.jaldaRix.FastBingoNextGameInfo
import com.ixrora.domain.usecase.jaldaRix.model.BingoNextGameResponse
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.util.AlerterHelper
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class JaldaRixListPresenter @Inject constructor(
    private val getLastestJaldaRixAgreement: GetLatestJaldaRixAgreement,
    private val getBingoNextGameInfo: BingoNextGameInfo,
    private val getFastBingoNextGameInfo: FastBingoNextGameInfo,
    private val customDialogFactory: CustomDialogFactory,
    private val alerterHelper: AlerterHelper,
    private val resourceRepository: ResourceRepository,
    gsonProvider: GsonProvider,
    private val jaldaRixMapper: JaldaRixMapper
) : BaseAbstractPresenter<JaldaRixListFragmentContract.View>(), JaldaRixListFragmentContract.Presenter {

    override fun loadGames() {
        // Any exception from reading or mapping is swallowed, so on failure showGames is not
        // called and the view gets no update.
        try {
            val games = resourceRepository.getJaldaRix()
            view?.showGames(jaldaRixMapper.mapGames(ArrayList(games)))
        } catch (ignored: Exception) { }
    }

    override fun loadAgreement() {
        // The agreement use case is run with null params.
        getLastestJaldaRixAgreement.execute(JaldaRixAgreementSubscriber(), null)
    }

    /**
     * Each call creates a new subscriber; the fragment calls this again from its timer's onFinish.
     */
    override fun loadBingoNextGameInfo() {
        getBingoNextGameInfo.execute(BingoNextGameInfoSubscriber(), BingoNextGameInfo.Params())
    }

    override fun loadFastBingoNextGameInfo() {
        getFastBingoNextGameInfo.execute(FastBingoNextGameInfoSubscriber(), FastBingoNextGameInfo.Params())
    }

    /**
     * Converts the response body and hands it to the regular bingo countdown. Errors are ignored,
     * so after a failed reload no new timer starts until the next onResume.
     */
    inner class BingoNextGameInfoSubscriber : ApiCallback<BingoNextGameResponse> {

        override fun onSuccess(response: BingoNextGameResponse) {
            view?.showBingoNextGameInfo(response.body.toBingoNextGameInfo())
        }

        override fun onError(e: ApiError) {
            //not implemented
        }
    }

    /**
     * Same as the regular subscriber, but the result goes to showFastBingoNextGameInfo, so only
     * FAST_TOMBALA rows are updated.
     */
    inner class FastBingoNextGameInfoSubscriber : ApiCallback<BingoNextGameResponse> {

        override fun onSuccess(response: BingoNextGameResponse) {
            view?.showFastBingoNextGameInfo(response.body.toBingoNextGameInfo())
        }

        override fun onError(e: ApiError) {
            //not implemented
        }
    }

    inner class JaldaRixAgreementSubscriber : ApiCallback<LatestAgreementResponse> {

        /**
         * Shows the fetched agreement content in a terms dialog with an empty callback.
         */
        override fun onSuccess(response: LatestAgreementResponse) {
            customDialogFactory.showTermsDialog(
                R.string.clarification_text,
                response.content,
                {},
                true,
                "title_digital_games_clarification_agreement"
            )
        }

        override fun onError(e: ApiError) {
            // ResourceRepository turns the API error into a message, which is shown as a warning.
            alerterHelper.showWarning(resourceRepository.getErrorMessage(e))
        }
    }
}
