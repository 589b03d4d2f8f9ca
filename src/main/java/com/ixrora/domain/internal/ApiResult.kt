/*
 * Three-state result: Success carries data, Error carries an exception, and Loading carries
 * nothing; covariance lets Error and Loading fit any ApiResult<T>.
 */
package com.ixrora.domain.internal

sealed class ApiResult<out R> {

  data class Success<out T>(val data: T) : ApiResult<T>()
  data class Error(val exception: Exception) : ApiResult<Nothing>()
  object Loading : ApiResult<Nothing>()

  override fun toString(): String {
    return when (this) {
      is Success -> "Success[data=$data]"
      is Error   -> "Error[exception=$exception]"
      Loading    -> "Loading"
    }
  }
}
