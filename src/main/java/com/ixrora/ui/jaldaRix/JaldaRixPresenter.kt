/*
 * Presents the playable digital games and opens one only after JaldaRixPlayHelper's preference
 * check and policy-version check both pass. While the view is attached, each user change reloads
 * the list.
 */
package com.ixrora.ui.jaldaRix

import com.ixrora.data.serialization.GsonProvider
import com.ixrora.domain.usecase.jaldaRix.model.DigitalGame
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.jaldaRix.games.JaldaRixMapper
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class JaldaRixPresenter @Inject constructor(
    private val resourceRepository: ResourceRepository,
    gsonProvider: GsonProvider,
    private val sessionManager: SessionManager,
    private val jaldaRixMapper: JaldaRixMapper,
    private val jaldaRixPlayHelper: JaldaRixPlayHelper
) : BaseAbstractPresenter<JaldaRixContract.View>(), JaldaRixContract.Presenter {

    override fun loadGames() {
        try {
            // Any exception from loading or filtering is swallowed, leaving the view as it was.
            val resultList = resourceRepository.getJaldaRix()
            view?.showGames(JaldaRixMapper.filterPlayableGames(ArrayList(resultList)))
        } catch (ex: Exception) {
        }
    }

    override fun attachView(view: BaseView) {
        super.attachView(view)
        // User changes trigger loadGames, and session changes go to SessionConsumer with this
        // presenter.
        compositeDisposable.addAll(sessionManager.subscribeUserChanges { loadGames() }, sessionManager.subscribeSessionChanges(SessionConsumer(this)))
    }

    override fun detachView() {
        super.detachView()
    }

    override fun onGameSelected(game: DigitalGame) {
        // The empty state is shown only from the alert button, which the helper wires up when
        // every game is blocked.
        jaldaRixPlayHelper.checkPermission(game.gameType, {
            view?.showEmptyState()
        }) { allowed ->
            if (allowed) {
                // Runs only when the preference check passes. An agreement error or a missing
                // accepted version leaves the view unchanged.
                jaldaRixPlayHelper.getLastestJaldaRixUserAgreement.execute(jaldaRixPlayHelper.JaldaRixUserAgreementSubscriber { accepted ->
                    if (accepted) {
                        view?.showGameDetail(game)
                    }
                }, null)
            }
        }
    }
}
