/*
 * Kinds of value a StatisticsItem can carry: integers or percentages.
 */
package com.ixrora.domain.usecase.eventcard.livestatistics.model

enum class StatisticsValueType {
    INTEGER,
    PERCENTAGE
}
