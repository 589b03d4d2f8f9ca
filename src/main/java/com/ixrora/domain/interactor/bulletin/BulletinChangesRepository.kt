package com.ixrora.domain.interactor.bulletin

import com.ixrora.domain.interactor.bulletin.model.BulletinDiffEvent
import com.ixrora.domain.interactor.bulletin.model.BulletinStateEvent

/**
 * Handles the passing of bulletin change and state events.
 */
interface BulletinChangesRepository {

    /**
     * Passes the bulletin change event.
     *
     * @param changeEvent Changes on the bulletin
     */
    fun publishDiff(changeEvent: BulletinDiffEvent)

    /**
     * Passes the bulletin state event.
     *
     * @param state State of the bulletin
     */
    fun publishState(state: BulletinStateEvent)
}
