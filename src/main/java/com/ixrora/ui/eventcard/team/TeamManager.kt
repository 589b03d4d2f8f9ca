/*
 * Holds team state for one activity scope, shared through injection. The presenter stores the
 * loaded team in currentTeam. Teams pushed onto teamSubject reach every subscriber, and both
 * subscribe forms send errors to CrashlyticsUtil.defaultAction and return a Disposable for the
 * caller to dispose.
 */
package com.ixrora.ui.eventcard.team

import com.ixrora.dialogs.bottomsheet.selection.Item
import com.ixrora.domain.usecase.eventcard.team.model.Team
import com.ixrora.injection.scopes.PerActivity
import com.ixrora.lifecycle.DispatchConsumer
import com.ixrora.util.CrashlyticsUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@PerActivity
open class TeamManager @Inject constructor() {

    companion object {
        @JvmStatic
        fun subscribe(teamManager: TeamManager, consumer: DispatchConsumer<Team>): Disposable {
            return teamManager.teamSubject.subscribeOn(AndroidSchedulers.mainThread()).subscribe(consumer, CrashlyticsUtil.defaultAction)
        }
    }

    /**
     * A PublishSubject replays nothing, so a subscriber only sees teams emitted after it
     * subscribes.
     */
    val teamSubject: PublishSubject<Team> = PublishSubject.create<Team>()
    var currentTeam: Team? = null
    var selectedIndex = 0
    var seasons = arrayListOf<Item>()

    fun subscribe(consumer: (Team) -> Unit): Disposable {
        return teamSubject.subscribeOn(AndroidSchedulers.mainThread()).subscribe({ consumer(it) }, CrashlyticsUtil.defaultAction)
    }
}
