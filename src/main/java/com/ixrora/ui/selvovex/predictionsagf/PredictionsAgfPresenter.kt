/*
 * Ties repository clearing to the view lifecycle: attaching a view runs the base attach and then
 * calls clearAgf on the data store's repository, and detaching calls clearReviews before the base
 * detach.
 */
package com.ixrora.ui.selvovex.predictionsagf

import com.ixrora.domain.usecase.selvovex.SelvoVexDataStore
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class PredictionsAgfPresenter @Inject constructor(
        val dataStore: SelvoVexDataStore,
        resourceRepository: ResourceRepository)
    : BaseAbstractPresenter<PredictionsAgfContract.View>(), PredictionsAgfContract.Presenter {
    override fun attachView(view: BaseView) {
        super.attachView(view)
        // Subscribes the AGF socket topic while the screen is shown
        dataStore.repository.clearAgf()
    }

    override fun detachView() {
        // Unsubscribes the AGF socket topic
        dataStore.repository.clearReviews()
        // Runs after the repository call, so clearReviews happens while the view is still
        // attached.
        super.detachView()
    }
}
