/*
 * Serves winning/losing data in two ways. The first is a one-off fetch that is handed directly to
 * the data store. The second is socket events received through the Subscriber contract, which are
 * filtered and then published to the changes repository. The socket repository is passed up to the
 * base class, and getType reports WinningLosingSocketEvent as the handled type.
 */
package com.ixrora.data.repository.winninglosing

import com.ixrora.data.remote.socket.SocketDataRepository
import com.ixrora.data.repository.BaseDataRepository
import com.ixrora.data.repository.cmsconfig.CmsConfigDataRepository
import com.ixrora.data.repository.winninglosing.remote.WinningLosingDataStore
import com.ixrora.data.serialization.GsonProvider
import com.ixrora.domain.interactor.winninglosing.WinningLosingChangesRepository
import com.ixrora.domain.interactor.winninglosing.model.WinningLosingSocketEvent
import com.ixrora.domain.socketsubscriber.Subscriber
import com.ixrora.domain.usecase.winninglosing.WinningLosingRepository
import com.ixrora.domain.usecase.winninglosing.model.WinningLosingResponse
import javax.inject.Inject

class WinningLosingDataRepository @Inject constructor(
    socketDataRepository: SocketDataRepository,
    cmsConfigDataRepository: CmsConfigDataRepository,
    private val dataStore: WinningLosingDataStore,
    gsonProvider: GsonProvider,
    private val winningLosingChangesRepository: WinningLosingChangesRepository,
) : BaseDataRepository<WinningLosingSocketEvent>(socketDataRepository),
    WinningLosingRepository, Subscriber {

    override fun getWinningLosing(events: HashMap<String, Int>): WinningLosingResponse {
        return dataStore.fetchWinningLosing(events)
    }

    /**
     * An event is dropped without notice if it is not a WinningLosingSocketEvent or if any of
     * eventId, marketId or outcomeNo is null. As a result, the changes repository only receives
     * events that have all three ids set.
     */
    override fun onReceived(receivedObject: Any) {
        if (receivedObject is WinningLosingSocketEvent && receivedObject.eventId != null
            && receivedObject.marketId != null && receivedObject.outcomeNo != null){
            winningLosingChangesRepository.publish(receivedObject)
        }
    }

    override fun getType(): Class<WinningLosingSocketEvent> = WinningLosingSocketEvent::class.java
}
