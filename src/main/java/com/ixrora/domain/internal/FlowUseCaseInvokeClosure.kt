package com.ixrora.domain.internal

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the cause of a failed flow as an [ApiResult.Error].
 */
internal class FlowUseCaseInvokeClosure<R> : suspend (FlowCollector<ApiResult<R>>, Throwable) -> Unit {

  override suspend fun invoke(collector: FlowCollector<ApiResult<R>>, cause: Throwable) {
    collector.emit(ApiResult.Error(Exception(cause)))
  }
}
