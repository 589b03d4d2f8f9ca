/*
 * Declares the data contract for loading a campaign's wheel of fortune and for spinning a wheel by
 * its id.
 */
package com.ixrora.data.repository.fendadex.remote

import com.ixrora.domain.usecase.fendadex.model.FendaDexResponse

interface FendaDexDataSource {

    fun getFendaDex(campaignId: Long): FendaDexResponse

    fun spinWheel(wheelId: Long): FendaDexResponse
}
