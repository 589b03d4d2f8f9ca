/*
 * Open nullable string holder whose hasValue is false for null or empty.
 */
package com.ixrora.data.remote.auth

open class UserID {

    open var value: String? = null

    val hasValue
        get() = value.orEmpty().isNotEmpty()

    final override fun toString(): String {
        return value ?: ""
    }
}
