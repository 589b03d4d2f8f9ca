/*
 * Holds a connectivity-check URL: generate_204 appended to the backend property or a default host.
 */
package com.ixrora.data.remote.internal

import java.net.URL

class PingHelper {

    companion object {

        val instance = PingHelper()

        @JvmField
        val pingUrl = URL(System.getProperty("ixrora.backend", "http://google.com/") + "generate_204")
    }
}
