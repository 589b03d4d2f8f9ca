/*
 * Loads games from ResourceRepository, maps them with JaldaRixMapper.buildHelpGames and passes
 * them to the view. With no view attached nothing is shown, and any exception from reading or
 * mapping is caught, leaving the view unchanged.
 */
package com.ixrora.ui.jaldaRix.help

import com.ixrora.data.serialization.GsonProvider
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.jaldaRix.games.JaldaRixMapper
import com.ixrora.util.ResourceRepository
import com.ixrora.util.navigation.Navigator
import javax.inject.Inject

class JaldaRixHelpListPresenter @Inject constructor(
    navigator: Navigator,
    private val resourceRepository: ResourceRepository,
    gsonProvider: GsonProvider,
    private val jaldaRixMapper: JaldaRixMapper
) : BaseAbstractPresenter<JaldaRixHelpListContract.View>(), JaldaRixHelpListContract.Presenter {

    override fun loadGames() {
        try {
            val games = resourceRepository.getJaldaRix()
            view?.showGameItems(JaldaRixMapper.buildHelpGames(ArrayList(games)))
        }catch (ex: Exception){
        }
    }

}
