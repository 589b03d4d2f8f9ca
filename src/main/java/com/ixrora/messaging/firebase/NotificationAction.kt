/*
 * One entry of a message's JSON action list, mapped by Gson into a button title and target url.
 */
package com.ixrora.messaging.firebase

import com.google.gson.annotations.SerializedName

data class NotificationAction(
    @SerializedName(value = "title")
     val title: String,
    @SerializedName(value = "identifier")
     val identifier: String,
    @SerializedName(value = "url")
     val url: String)
