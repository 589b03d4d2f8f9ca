/*
 * Abstracts data access: one call loads a campaign's prize state, the other spins.
 */
package com.ixrora.domain.usecase.fendadex

import com.ixrora.domain.usecase.fendadex.model.FendaDexResponse

interface FendaDexRepository {
    fun fetchFendaDex(campaignId: Long): FendaDexResponse
    fun spinFendaDex(fortuneId: Long): FendaDexResponse
}
