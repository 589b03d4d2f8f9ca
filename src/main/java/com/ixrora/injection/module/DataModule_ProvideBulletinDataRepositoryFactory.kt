/*
 * Produces a BulletinDataRepository by reading one value from each of its five providers. The
 * values go to DataModule's provide method in this order: Gson, socket, changes, CMS config, store
 * factory. That method then reorders them for the constructor.
 */
package com.ixrora.injection.module

import com.ixrora.data.remote.socket.SocketDataRepository
import com.ixrora.data.repository.bulletin.BulletinDataRepository
import com.ixrora.data.repository.bulletin.BulletinDataStoreFactory
import com.ixrora.data.serialization.GsonProvider
import com.ixrora.domain.interactor.bulletin.BulletinChangesRepository
import com.ixrora.domain.usecase.CmsConfigRepository

import dagger.internal.DaggerGenerated
import dagger.internal.Factory

import javax.inject.Provider

@DaggerGenerated
class DataModule_ProvideBulletinDataRepositoryFactory(
    @JvmField val gsonProvider: Provider<GsonProvider>,
    @JvmField val socketDataRepository: Provider<SocketDataRepository>,
    @JvmField val bulletinChangesRepository: Provider<BulletinChangesRepository>,
    @JvmField val cmsConfigRepository: Provider<CmsConfigRepository>,
    @JvmField val bulletinDataStoreFactory: Provider<BulletinDataStoreFactory>
) : Factory<BulletinDataRepository> {
    /**
     * Every call reads all five providers again and builds a new repository. Whether those
     * providers return shared or new instances depends on their own bindings.
     */
    override fun get(): BulletinDataRepository =
            DataModule.Companion.provideBulletinDataRepository(gsonProvider.get(), socketDataRepository.get(), bulletinChangesRepository.get(), cmsConfigRepository.get(), bulletinDataStoreFactory.get())
}
