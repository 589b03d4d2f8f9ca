/*
 * Injectable holder for the remote live-score store that LiveScoreDataRepository reads through on
 * every fetch.
 */
package com.ixrora.data.repository.livescore

import com.ixrora.data.repository.livescore.remote.LiveScoreRemoteDataStore

import javax.inject.Inject

open class LiveScoreDataStoreFactory @Inject constructor(
    val liveScoreRemoteDataStore: LiveScoreRemoteDataStore
)
