/*
 * Response type adding nothing to BaseResponse; JoinCampaign declares it as its result.
 */
package com.ixrora.domain.usecase.campaigns.model

import com.ixrora.domain.remote.BaseResponse

class JoinCampaignResponse : BaseResponse()
