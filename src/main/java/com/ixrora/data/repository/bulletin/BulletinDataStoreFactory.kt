/*
 * Bundles the injected cache and remote bulletin data stores, exposing both as public properties
 * of one injectable object.
 */
package com.ixrora.data.repository.bulletin

import com.ixrora.data.repository.bulletin.cache.BulletinCacheDataStore
import com.ixrora.data.repository.bulletin.remote.BulletinRemoteDataStore

import javax.inject.Inject

open class BulletinDataStoreFactory @Inject constructor(
    val bulletinCacheDataStore: BulletinCacheDataStore,
    val bulletinRemoteDataStore: BulletinRemoteDataStore
) {

}
