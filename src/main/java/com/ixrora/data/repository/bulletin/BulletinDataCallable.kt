/*
 * Wraps a remote bulletin call as a Callable so it can be run off the caller's thread; whatever
 * the type value, the call fetches the main tabs through the repository's remote data store.
 */
package com.ixrora.data.repository.bulletin

import java.util.concurrent.Callable

class BulletinDataCallable(repository: BulletinDataRepository, type: Int) : Callable<Any?> {
    val repository: BulletinDataRepository = repository

    // Selects which of the bundled callbacks this instance runs
    val type: Int = type

    override fun call(): Any? {
        return when (type) {
            0 -> {
                repository.dataStoreFactory.bulletinRemoteDataStore.bulletinRemote.getMainTabs()
            }
            else -> {
                repository.dataStoreFactory.bulletinRemoteDataStore.bulletinRemote.getMainTabs()
            }
        }
    }
}
