/*
 * Sealed set of two authorization failure kinds, each with its own fixed message.
 */
package com.ixrora.data.remote.auth

sealed class AuthorizationError {

    class UnAuthorized : AuthorizationError() {
        val message = "Refresh token service code=401"
    }

    class RetryAuthorized : AuthorizationError() {
        val message = "Refresh Token Exception"
    }
}
