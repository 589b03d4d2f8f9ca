/*
 * Builds a Gson instance that uses the server date pattern on the first read of gson and keeps it
 * in gsonCache; any value already stored there is returned instead.
 */
package com.ixrora.data.serialization

import com.google.gson.Gson
import com.google.gson.GsonBuilder

open class GsonProvider {

    var gsonCache: Gson? = null

    // Built on first access and reused afterwards
    val gson: Gson
        get() {
            if (gsonCache == null) {
                val builder = GsonBuilder().apply {
                    setDateFormat(DateFormat.SERVER_ISO8601)
                }
                gsonCache = builder.create()
            }
            return gsonCache!!
        }
}
