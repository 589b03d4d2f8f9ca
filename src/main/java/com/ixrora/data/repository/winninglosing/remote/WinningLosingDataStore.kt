/*
 * Declares how winning/losing data is fetched using a string-to-int query map.
 */
package com.ixrora.data.repository.winninglosing.remote

import com.ixrora.domain.usecase.winninglosing.model.WinningLosingResponse

interface WinningLosingDataStore {

    fun fetchWinningLosing(events: HashMap<String, Int>): WinningLosingResponse
}
