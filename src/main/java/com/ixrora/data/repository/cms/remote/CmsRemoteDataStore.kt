/*
 * Wraps the CmsRemote implementation so the factory can hand it on to the repository.
 */
package com.ixrora.data.repository.cms.remote

import com.ixrora.data.repository.cms.CmsDataStore
import javax.inject.Inject

class CmsRemoteDataStore @Inject constructor(
    val remote: CmsRemote
) : CmsDataStore
