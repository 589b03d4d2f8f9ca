/*
 * Exposes an injected bulletin remote as a bulletin data store.
 */
package com.ixrora.data.repository.bulletin.remote

import com.ixrora.data.repository.bulletin.BulletinDataStore
import javax.inject.Inject

class BulletinRemoteDataStore @Inject constructor(
    val bulletinRemote: BulletinRemote
) : BulletinDataStore
