/*
 * Contract for handing a winning/losing socket event onward to subscribers.
 */
package com.ixrora.domain.interactor.winninglosing

import com.ixrora.domain.interactor.winninglosing.model.WinningLosingSocketEvent

interface WinningLosingChangesRepository {

    fun publish(event: WinningLosingSocketEvent)

}
