/*
 * Holds the remote CMS data store that the repository reads every call from.
 */
package com.ixrora.data.repository.cms

import com.ixrora.data.repository.cms.remote.CmsRemoteDataStore
import javax.inject.Inject

open class CmsDataStoreFactory @Inject constructor(
    val remoteDataStore: CmsRemoteDataStore
)
