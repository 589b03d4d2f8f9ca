/*
 * Repository interface whose getConfig returns a Config or null.
 */
package com.ixrora.domain.usecase

import com.ixrora.domain.usecase.cms.model.Config

interface CmsConfigRepository {
    fun getConfig(): Config?
}
