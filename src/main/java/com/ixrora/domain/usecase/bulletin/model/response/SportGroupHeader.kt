/*
 * Describes one sport group tab as read by Gson. badgeCount comes from the count key and is a var,
 * so it can be updated after parsing. Being a plain class, it compares by reference.
 */
package com.ixrora.domain.usecase.bulletin.model.response

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class SportGroupHeader(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("isDefault")
    val isDefault: Boolean = false,
    @SerializedName("isAntepost")
    val isAntepost: Boolean = false,
    @SerializedName("favouriteEvents")
    val favouriteEvents: ArrayList<Long>? = arrayListOf(),
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("count")
    var badgeCount: Int,
)
