/*
 * Remote live-score data store that only holds the injected LiveScoreRemote and exposes it through
 * getRemote.
 */
package com.ixrora.data.repository.livescore.remote

import com.ixrora.data.repository.livescore.LiveScoreDataStore
import javax.inject.Inject

open class LiveScoreRemoteDataStore @Inject constructor(private val liveScoreRemote: LiveScoreRemote) :
    LiveScoreDataStore {

    fun getRemote(): LiveScoreRemote = liveScoreRemote
}
