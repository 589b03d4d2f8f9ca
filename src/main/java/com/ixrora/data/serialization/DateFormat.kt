/*
 * Holds the date pattern, without a zone part, used for server timestamps.
 */
package com.ixrora.data.serialization

object DateFormat {
    const val SERVER_ISO8601: String = "yyyy-MM-dd'T'HH:mm:ss.SSS"
}
