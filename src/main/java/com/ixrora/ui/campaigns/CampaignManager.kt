package com.ixrora.ui.campaigns

import com.ixrora.injection.scopes.PerFragment
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

@PerFragment
class CampaignManager @Inject constructor() {

    val items = ArrayList<TimerItem>()

    val timerSubject = BehaviorSubject.create<TimerItem>()

    private var timer: CampaignManagerTimer? = null

    companion object {
        const val INITIAL_VALUE = 0
    }
}
