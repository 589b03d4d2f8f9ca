package com.ixrora.domain.interactor.bulletin.model

/**
 * State events for bulletin.
 */
enum class BulletinStateEvent {

    SUCCESS,

    ERROR,

    LOADING,

    REFRESH
}
