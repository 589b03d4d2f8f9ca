package com.ixrora.ui.eventcard.header.leagueevents

import com.ixrora.domain.usecase.eventcard.leagueevents.model.LeagueEventResponse
import com.ixrora.ui.base.mapper.BaseMapper
import com.ixrora.ui.eventcard.header.leagueevents.model.LeagueEventItem
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class LeagueEventItemMapper @Inject constructor(
    private val resourceRepository: ResourceRepository
) : BaseMapper<LeagueEventResponse, List<LeagueEventItem>>
