/*
 * Status values named here, while the model classes hold status as plain strings.
 */
package com.ixrora.domain.interactor.selvoVex.model

enum class EventChangeStatus {
    UPDATED
}
