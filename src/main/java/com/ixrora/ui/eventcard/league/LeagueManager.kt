/*
 * Holds league state shared within one activity scope: the last loaded league, the event id, the
 * sport type, the selected tab and the selection items. It also has a subject that pushes League
 * values to subscribers, with errors routed to a default crash-reporting action.
 */
package com.ixrora.ui.eventcard.league

import com.ixrora.dialogs.bottomsheet.selection.Item
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.eventcard.league.model.League
import com.ixrora.injection.scopes.PerActivity
import com.ixrora.lifecycle.DispatchConsumer
import com.ixrora.util.CrashlyticsUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@PerActivity
class LeagueManager @Inject constructor() {
    /**
     * A PublishSubject replays nothing, so a subscriber only sees leagues emitted after it
     * subscribes.
     */
    val leagueBehavior: PublishSubject<League> =
        PublishSubject.create<League>()

    var selectedLeague: League? = null

    var eventId: Long = 0

    var selectedTabIndex = 0

    /**
     * Stays football until fetchLeague stores the requested sport.
     */
    var sportType: SportType = SportType.FOOTBALL

    var items: ArrayList<Item> = arrayListOf()

    fun subscribe(dispatchConsumer: DispatchConsumer<League>): Disposable {
        return leagueBehavior
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(dispatchConsumer, CrashlyticsUtil.defaultAction)
    }
}
