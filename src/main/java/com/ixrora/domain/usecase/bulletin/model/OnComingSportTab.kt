/*
 * Pairs a SportType value with a name string.
 */
package com.ixrora.domain.usecase.bulletin.model

data class OnComingSportTab(
    val sportType: SportType,
    val name: String
)
