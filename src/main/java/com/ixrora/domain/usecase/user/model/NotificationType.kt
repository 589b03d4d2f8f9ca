/*
 * Names the kinds of notification: sport events for football and basketball, plus account and
 * coupon types, each exchanged with Gson as a JSON string.
 */
package com.ixrora.domain.usecase.user.model

import com.google.gson.annotations.SerializedName

/**
 * When Gson reads a string that matches no constant, the field it fills is left null.
 */
enum class NotificationType {
    /**
     * Each serialized name equals its constant's name, so renaming a constant here does not change
     * the JSON string.
     */
    @SerializedName("FOOTBALL_MATCH_STARTED")
    FOOTBALL_MATCH_STARTED,

    @SerializedName("FOOTBALL_MATCH_FINISHED")
    FOOTBALL_MATCH_FINISHED,

    @SerializedName("FOOTBALL_HALF_TIME")
    FOOTBALL_HALF_TIME,

    @SerializedName("FOOTBALL_GOALS")
    FOOTBALL_GOALS,

    @SerializedName("FOOTBALL_RED_CARD")
    FOOTBALL_RED_CARD,

    @SerializedName("FOOTBALL_YELLOW_CARD")
    FOOTBALL_YELLOW_CARD,

    @SerializedName("FOOTBALL_PLAYER_CHANGE")
    FOOTBALL_PLAYER_CHANGE,

    @SerializedName("BASKETBALL_MATCH_STARTED")
    BASKETBALL_MATCH_STARTED,

    @SerializedName("BASKETBALL_MATCH_FINISHED")
    BASKETBALL_MATCH_FINISHED,

    @SerializedName("BASKETBALL_QUARTER_PERIOD")
    BASKETBALL_QUARTER_PERIOD,

    /**
     * These two types are not tied to any sport.
     */
    @SerializedName("ACCOUNT_AND_EARNINGS")
    ACCOUNT_AND_EARNINGS,

    @SerializedName("REGISTERED_COUPON")
    REGISTERED_COUPON,

    /**
     * Live-results types are kept apart from the per-event types above.
     */
    @SerializedName("FOOTBALL_LIVE_RESULTS")
    FOOTBALL_LIVE_RESULTS,

    @SerializedName("BASKETBALL_LIVE_RESULTS")
    BASKETBALL_LIVE_RESULTS
}
