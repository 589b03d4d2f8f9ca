/*
 * Fetches the public IP address by reading the first response line from the public ipify service,
 * or from a backend named in the ixrora.backend system property; the call blocks.
 */
package com.ixrora.data.remote.internal

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.URL
import javax.inject.Inject

class IpAddressHelper @Inject constructor() {

    companion object {
        @Throws(IOException::class)
        fun getPublicIpAddress(): String? {
            // The property value gets "ipify" appended with no separator, so the base must end in
            // a slash.
            val url = URL(System.getProperty("ixrora.backend")?.plus("ipify") ?: "https://api.ipify.org")
            var reader: BufferedReader? = null
            return try {
                reader = BufferedReader(InputStreamReader(url.openStream()))
                reader.readLine()
            } finally {
                if (reader != null) {
                    try {
                        reader.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
