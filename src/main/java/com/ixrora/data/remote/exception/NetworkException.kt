/*
 * Message-less IOException subtype that lets network failures be caught by type.
 */
package com.ixrora.data.remote.exception

import java.io.IOException

class NetworkException : IOException()
