/*
 * Gson matches these by constant name, since no SerializedName is given.
 */
package com.ixrora.domain.usecase.eventcard.detail.model

enum class WeatherType {
    SUNNY,
    RAINY
}
