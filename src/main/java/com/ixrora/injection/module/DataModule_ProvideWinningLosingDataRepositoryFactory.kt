/*
 * Produces a WinningLosingDataRepository from five providers, read in this order: data store,
 * Gson, socket repository, CMS config repository and changes repository. They are passed to
 * DataModule.provideWinningLosingDataRepository, which rearranges them for the constructor.
 */
package com.ixrora.injection.module

import com.ixrora.data.remote.socket.SocketDataRepository
import com.ixrora.data.repository.cmsconfig.CmsConfigDataRepository
import com.ixrora.data.repository.winninglosing.WinningLosingDataRepository
import com.ixrora.data.repository.winninglosing.remote.WinningLosingDataStore
import com.ixrora.data.serialization.GsonProvider
import com.ixrora.domain.interactor.winninglosing.WinningLosingChangesRepository

import dagger.internal.DaggerGenerated
import dagger.internal.Factory

import javax.inject.Provider

@DaggerGenerated
class DataModule_ProvideWinningLosingDataRepositoryFactory(
    @JvmField val winningLosingDataStore: Provider<WinningLosingDataStore>,
    @JvmField val gsonProvider: Provider<GsonProvider>,
    @JvmField val socketDataRepository: Provider<SocketDataRepository>,
    @JvmField val cmsConfigDataRepository: Provider<CmsConfigDataRepository>,
    @JvmField val winningLosingChangesRepository: Provider<WinningLosingChangesRepository>
) : Factory<WinningLosingDataRepository> {
    /**
     * The CMS config provider here yields the concrete CmsConfigDataRepository type, which
     * provideCmsStringsMap supplies. Each call builds a fresh repository.
     */
    override fun get(): WinningLosingDataRepository =
            DataModule.Companion.provideWinningLosingDataRepository(winningLosingDataStore.get(), gsonProvider.get(), socketDataRepository.get(), cmsConfigDataRepository.get(), winningLosingChangesRepository.get())
}
