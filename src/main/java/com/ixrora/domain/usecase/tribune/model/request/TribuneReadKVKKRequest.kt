/*
 * Gson body holding one integer under the key version.
 */
package com.ixrora.domain.usecase.tribune.model.request

import com.google.gson.annotations.SerializedName

class TribuneReadKVKKRequest(@SerializedName("version") private val version: Int)
