/*
 * Holds an institution record decoded from JSON by Gson.
 */
package com.ixrora.domain.usecase.user.model

import com.google.gson.annotations.SerializedName

class Institution(@SerializedName("id") private val id: Int,
                  @SerializedName("logoLink") val avatar: String,
                  @SerializedName("name") private val name: String,
                  @SerializedName("type") private val type: Int)
