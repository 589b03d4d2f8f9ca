/*
 * IOException for a missing bearer token unless another message is given.
 */
package com.ixrora.data.remote.exception

import java.io.IOException

class AuthorizationException(message: String = "BearerToken cannot be null.") : IOException(message)
