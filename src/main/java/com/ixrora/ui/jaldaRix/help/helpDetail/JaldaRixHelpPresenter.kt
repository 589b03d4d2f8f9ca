/*
 * Answers whether a game type is playable by reloading the game list from ResourceRepository on
 * every call and caching it in games, which stays null until the first call. The first game whose
 * gameType equals the argument decides through isPlayButtonActive; no match or any exception gives
 * false.
 */
package com.ixrora.ui.jaldaRix.help.helpDetail

import com.ixrora.data.serialization.GsonProvider
import com.ixrora.domain.usecase.jaldaRix.model.DigitalGame
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class JaldaRixHelpPresenter @Inject constructor(
    private val resourceRepository: ResourceRepository,
    gsonProvider: GsonProvider
) : BaseAbstractPresenter<JaldaRixHelpContract.View>(), JaldaRixHelpContract.Presenter {

    override var games: ArrayList<DigitalGame>? = null

    override fun isGameAvailable(type: String): Boolean {
        return try {
            games = ArrayList(resourceRepository.getJaldaRix())
            val game = games!!.firstOrNull { it.gameType == type }
            game?.isPlayButtonActive ?: false
        } catch (ex: Exception) {
            false
        }
    }

}
