package com.ixrora.ui.livescore.mapper

import com.ixrora.domain.usecase.livescore.model.header.LiveScoreHeaderResponse
import com.ixrora.injection.scopes.PerFragment
import com.ixrora.ui.base.mapper.BaseMapper
import com.ixrora.ui.livescore.model.HeaderItem
import javax.inject.Inject

@PerFragment
class HeaderMapper @Inject constructor() :
    BaseMapper<LiveScoreHeaderResponse, HeaderItem>
