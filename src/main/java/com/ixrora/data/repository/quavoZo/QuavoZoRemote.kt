/*
 * Holds the HTTP service that the repository calls directly for every operation.
 */
package com.ixrora.data.repository.quavoZo

import javax.inject.Inject

class QuavoZoRemote @Inject constructor(
    val service: QuavoZoService
) : QuavoZoDataStore
