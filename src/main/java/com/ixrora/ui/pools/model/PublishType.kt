/*
 * Eight action kinds, carried by PublishEvent and ActivateEvent in this package.
 */
package com.ixrora.ui.pools.model

enum class PublishType {
    DELETE,
    POPULAR,
    CHANCE,
    PLAY_RATIO,
    DELETE_ALL,
    DELETE_OPTIONS,
    COPY,
    PLAY_AGAIN
}
