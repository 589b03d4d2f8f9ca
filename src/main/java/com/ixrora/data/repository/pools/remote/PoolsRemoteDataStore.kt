/*
 * Holds the PoolsRemote that PoolsDataRepository reaches through the factory.
 */
package com.ixrora.data.repository.pools.remote

import com.ixrora.data.repository.pools.PoolsDataStore

import javax.inject.Inject

class PoolsRemoteDataStore @Inject constructor(val remote: PoolsRemote) : PoolsDataStore {
}
