/*
 * Declares an activity-scoped, constructor-injected mapper that, through BaseMapper, turns an
 * EventHeaderResponse into a PageItem.MatchInfo.
 */
package com.ixrora.ui.eventcard.header.mapper

import com.ixrora.domain.usecase.eventcard.header.model.EventHeaderResponse
import com.ixrora.injection.scopes.PerActivity
import com.ixrora.ui.base.mapper.BaseMapper
import com.ixrora.ui.eventcard.header.model.PageItem
import javax.inject.Inject

@PerActivity
class EventHeaderMapper @Inject constructor() : BaseMapper<EventHeaderResponse, PageItem.MatchInfo>
