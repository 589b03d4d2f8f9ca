/*
 * Converts a parsed SelectionEvent into the EventResponse model. It copies most fields, fills
 * defaults for missing values and splits the event name into team names. The odd field is not
 * passed on.
 */
@file:JvmName("SelectionEventResponseKt")

package com.ixrora.domain.usecase.bulletin.model.response

import com.ixrora.domain.usecase.bulletin.model.SportType

/**
 * mbs is stored as mbc, becoming 0 when null.
 */
fun SelectionEvent.toEventResponse(
    mbs: Int?
): EventResponse {
    val eventId = eventId
    val eventStartDate = eventStartDate
    val sportType = sportType
    val eventVersion = eventVersion
    val liveStream = liveStream
    // A null channel becomes an empty string.
    val streamChannel = streamChannel ?: ""
    val bettingPhase = bettingPhase
    val bettingStatus = bettingStatus
    val leagueName = leagueName
    // Without an event type from the feed, long-term sports map to 2 and others to 1; for example,
    // a null eventType with a long-term sportType gives 2.
    val eventTypeId = eventType ?: if (SportType.isLongTermType(sportType)) 2 else 1
    val isLiveEventInt = isLiveEventInt
    val startDate = this.startDate
    val startTime = startTime
    // Team names come from splitting eventName on every hyphen: "A-B-C" gives home "A" and away
    // "C", and a name without a hyphen gives the whole name for both.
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
        mbc = mbs ?: 0,
        startDate = startDate,
        startTime = startTime,
        homeTeamName = eventName?.split("-")?.first(),
        awayTeamName = eventName?.split("-")?.last(),
        eventName = eventName,
        competitionId = competitionId
    )
}
