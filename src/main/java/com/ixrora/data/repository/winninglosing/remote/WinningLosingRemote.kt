/*
 * Implements the winning/losing data store by handing the query map unchanged to the Retrofit
 * service and returning its response.
 */
package com.ixrora.data.repository.winninglosing.remote

import com.ixrora.domain.usecase.winninglosing.model.WinningLosingResponse
import javax.inject.Inject

class WinningLosingRemote @Inject constructor(
    private val service: WinningLosingService
) : WinningLosingDataStore {

    override fun fetchWinningLosing(events: HashMap<String, Int>): WinningLosingResponse {
        return service.fetchWinningLosing(events)
    }
}
