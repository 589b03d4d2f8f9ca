/*
 * Activity-scoped holder sharing a scratch-result event stream and an enabled flag.
 */
package com.ixrora.ui.chanceGames

import com.ixrora.injection.scopes.PerActivity
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@PerActivity
class ScratchCardManager @Inject constructor() {
    val scratchResultSubject = PublishSubject.create<Boolean>()
    var scratchEnabled = true
}
