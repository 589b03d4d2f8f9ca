/*
 * Produces a LiveScoreDataRepository from four providers, read in this order: Gson, socket
 * repository, score changes repository and store factory. They are passed to
 * DataModule.provideScoreDataRepository.
 */
package com.ixrora.injection.module

import com.ixrora.data.remote.socket.SocketDataRepository
import com.ixrora.data.repository.livescore.LiveScoreDataRepository
import com.ixrora.data.repository.livescore.LiveScoreDataStoreFactory
import com.ixrora.data.serialization.GsonProvider
import com.ixrora.domain.interactor.score.ScoreChangesRepository

import dagger.internal.DaggerGenerated
import dagger.internal.Factory

import javax.inject.Provider

@DaggerGenerated
class DataModule_ProvideScoreDataRepositoryFactory(
    @JvmField val gsonProvider: Provider<GsonProvider>,
    @JvmField val socketDataRepository: Provider<SocketDataRepository>,
    @JvmField val scoreChangesRepository: Provider<ScoreChangesRepository>,
    @JvmField val liveScoreDataStoreFactory: Provider<LiveScoreDataStoreFactory>
) : Factory<LiveScoreDataRepository> {
    /**
     * No caching happens here: each call reads every provider again and returns a new repository,
     * leaving any reuse to the component.
     */
    override fun get(): LiveScoreDataRepository =
            DataModule.Companion.provideScoreDataRepository(gsonProvider.get(), socketDataRepository.get(), scoreChangesRepository.get(), liveScoreDataStoreFactory.get())
}
