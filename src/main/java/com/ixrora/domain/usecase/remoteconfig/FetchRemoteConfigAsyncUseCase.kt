/*
 * Injectable holder of a RemoteConfigRepository; it declares no methods of its own.
 */
package com.ixrora.domain.usecase.remoteconfig

import javax.inject.Inject

class FetchRemoteConfigAsyncUseCase @Inject constructor(
    val repository: RemoteConfigRepository
)
