package com.ixrora.ui.selvovex.racecard

import com.ixrora.domain.usecase.selvovex.model.Hippodrome
import com.ixrora.domain.usecase.selvovex.model.Leg
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.orEmpty
import javax.inject.Inject

/** Builds the address of the race card (leader form) page of a race, from the TJK widget address in the config. */
class RaceCardPresenter @Inject constructor(private val resourceRepository: ResourceRepository) :
    BaseAbstractPresenter<RaceCardContract.View>(),
    RaceCardContract.Presenter {

    override fun loadRaceCard(hippodrome: Hippodrome, leg: Leg) {
        val url = buildString {
            append(resourceRepository.getConfigData()?.tjkWidgetUrl.orEmpty())
            append("race-card/")
            append("?")
            append("date=${hippodrome.raceDate}")
            append("&hippodrome=${hippodrome.key}")
            append("&run=${leg.legNo}")
        }
        view?.loadUrl(url)
    }
}
