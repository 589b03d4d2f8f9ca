package com.ixrora.ui.selvovex

import com.ixrora.domain.usecase.selvovex.SelvoVexDataStore
import com.ixrora.lifecycle.DispatchConsumer
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.selvovex.betslip.BetSelvoVexManager
import javax.inject.Inject

/** Keeps the horse racing screen's betslip button up to date with the coupon being built (DispatchConsumer case 22). */
class SelvoVexPresenter @Inject constructor(
    private val betSelvoVexManager: BetSelvoVexManager,
    private val selvoVexDataStore: SelvoVexDataStore
) : BaseAbstractPresenter<SelvoVexContract.View>(), SelvoVexContract.Presenter {

    override fun attachView(view: BaseView) {
        super.attachView(view)
        getCompositeDisposable().add(
            betSelvoVexManager.subscribeCouponItem(DispatchConsumer<SelvoVexBetCouponItem>(this, 22))
        )
        // The program's AGF values follow the TJK bulletin topic while the screen is shown
        selvoVexDataStore.repository.clearPredictions()
    }

    override fun detachView() {
        selvoVexDataStore.repository.clearCache()
        super.detachView()
    }
}
