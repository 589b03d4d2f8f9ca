/*
 * Looks up sport group headers for one bulletin type by passing the call straight through to the
 * injected bulletin repository.
 */
package com.ixrora.domain.usecase.bulletin

import com.ixrora.domain.usecase.bulletin.model.BulletinType
import com.ixrora.domain.usecase.bulletin.model.response.SportGroupHeader

import javax.inject.Inject

class SportGroupDataStore @Inject constructor(val bulletinRepository: BulletinRepository) {
    /**
     * Adds no caching or filtering.
     */
    fun getSportGroupHeaders(bulletinType: BulletinType): List<SportGroupHeader> {
        return bulletinRepository.getSportGroupHeaders(bulletinType)
    }
}
