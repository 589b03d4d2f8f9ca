/*
 * Keeps the results view's balance current: on attach it subscribes to session changes and asks
 * the view to refresh its home amount after each change.
 */
package com.ixrora.ui.chanceGames.results

import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import javax.inject.Inject

class QuavoZoResultsPresenter @Inject constructor(
    val sessionManager: SessionManager
) : BaseAbstractPresenter<QuavoZoResultsContract.View>(), QuavoZoResultsContract.Presenter {

    override fun attachView(view: BaseView) {
        super.attachView(view)
        // Added to compositeDisposable so the subscription is held with the presenter's other
        // disposables; the safe cast ignores views of other types.
        compositeDisposable.addAll(
            sessionManager.subscribeSessionChanges {
                (view as? QuavoZoResultsContract.View)?.updateHomeAmount()
            }
        )
    }
}
