@file:JvmName("SelectionEventResponseKt")

package com.ixrora.domain.usecase.bulletin.model.response

import com.ixrora.domain.usecase.bulletin.model.SportType

fun SelectionEvent.toEventResponse(
    index: Int
): EventResponse {
    val eventId = eventId
    val eventStartDate = eventStartDate
    val sportType = sportType
    val eventVersion = eventVersion
    val liveStream = liveStream
    val streamChannel = streamChannel ?: ""
    val bettingPhase = bettingPhase
    val bettingStatus = bettingStatus
    val leagueName = leagueName
    val eventTypeId = eventType ?: if (SportType.isLongTermType(sportType)) 2 else 1
    val isLiveEventInt = isLiveEventInt
    val startDate = this.startDate
    val startTime = startTime
    return EventResponse(
        bettingPhase = bettingPhase,
        bettingStatus = bettingStatus,
        isLiveEventInt = isLiveEventInt,
        eventStartDate = eventStartDate,
        eventType = eventTypeId,
        sportType = sportType,
        eventVersion = eventVersion,
        liveStream = liveStream,
        streamChannel = streamChannel,
        eventId = eventId,
        leagueName = leagueName,
        index = index,
        startDate = startDate,
        startTime = startTime,
        competitionName = eventName?.split("-")?.first(),
        competitionTeamName = eventName?.split("-")?.last(),
        eventName = eventName,
        competitionId = competitionId
    )
}
