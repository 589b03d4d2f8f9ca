/*
 * Builds one HorseWidget per horse in the leg, each carrying the horse's index along with the
 * whole leg and hippodrome. It hands the list to the view in the same call, and does nothing with
 * it when no view is attached.
 */
package com.ixrora.ui.selvovex.horsecard

import com.ixrora.domain.usecase.selvovex.model.Hippodrome
import com.ixrora.domain.usecase.selvovex.model.Leg
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class HorseCardPresenter @Inject constructor(resourceRepository: ResourceRepository) : BaseAbstractPresenter<HorseCardContract.View>(), HorseCardContract.Presenter {

    override fun loadWidgets(hippodrome: Hippodrome, leg: Leg) {
        val horseWidgets: MutableList<HorseWidget> = arrayListOf()
        leg.horses.forEachIndexed { index, _ ->
            horseWidgets.add(HorseWidget(index, leg, hippodrome))
        }
        view?.showHorseWidgets(horseWidgets)
    }
}
