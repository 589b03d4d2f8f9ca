/*
 * Write-side contract for pushing AGF socket events, implemented by AgfChanges.
 */
package com.ixrora.domain.interactor.selvoVex

import com.ixrora.domain.interactor.selvoVex.model.AgfSocketEvent

interface SelvoVexAgfChangesRepository {
    fun publish(event: AgfSocketEvent)
}
