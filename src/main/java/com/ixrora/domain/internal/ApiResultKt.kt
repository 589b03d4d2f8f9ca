/*
 * Extension helpers for reading and reacting to an ApiResult.
 */
package com.ixrora.domain.internal

import com.ixrora.domain.internal.ApiResult.Error
import com.ixrora.domain.internal.ApiResult.Loading
import com.ixrora.domain.internal.ApiResult.Success

/**
 * Null for Error and Loading, and also for a Success whose data is null.
 */
inline val <T> ApiResult<T>.data: T?
  get() = (this as? Success)?.data

/**
 * Each on* helper returns its receiver unchanged, so onSuccess{}.onError{} chains and runs only
 * the matching branch.
 */
inline fun <T> ApiResult<T>.onSuccess(action: (data: T) -> Unit): ApiResult<T> {
  if (this is Success) action(data)
  return this
}

inline fun <T> ApiResult<T>.onError(action: (ex: Exception) -> Unit): ApiResult<T> {
  if (this is Error) action(exception)
  return this
}

inline fun <T> ApiResult<T>.onLoading(action: () -> Unit): ApiResult<T> {
  if (this is Loading) action()
  return this
}
