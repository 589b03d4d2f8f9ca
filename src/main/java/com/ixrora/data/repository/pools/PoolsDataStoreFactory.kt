package com.ixrora.data.repository.pools

import com.ixrora.data.repository.pools.remote.PoolsRemoteDataStore

import javax.inject.Inject

/**
 * Pools datastore factory
 * @property remoteDataStore
 */

open class PoolsDataStoreFactory @Inject constructor(val remoteDataStore: PoolsRemoteDataStore) {
}
