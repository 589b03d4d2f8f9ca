/*
 * Lists goal kinds read from JSON; only OWN_GOAL is recognised, and any other string reads as
 * null.
 */
package com.ixrora.domain.usecase.eventcard.detail.model

import com.google.gson.annotations.SerializedName

enum class GoalType {
    @SerializedName("OWN_GOAL") OWN_GOAL
}
