package com.ixrora.ui.selvovex.race.result.prizeDetail.prizeDetailPage

import com.ixrora.domain.usecase.selvovex.model.SelvoVexResultDetailLeg
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.selvovex.race.result.SelvoVexResultMapper
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

/** One leg of a race day's results: its last 800 metres, the horses by their finishing rank and the bet results. */
class SelvoVexResultDetailPagePresenter @Inject constructor(
    resourceRepository: ResourceRepository
) : BaseAbstractPresenter<SelvoVexResultDetailPageContract.View>(), SelvoVexResultDetailPageContract.Presenter {

    private val mapper = SelvoVexResultMapper(resourceRepository)

    override fun loadLeg(leg: SelvoVexResultDetailLeg, title: String) {
        view?.showResultItems(mapper.mapResultDetail(leg, title))
    }
}
