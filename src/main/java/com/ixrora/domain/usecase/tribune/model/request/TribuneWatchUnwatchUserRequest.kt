/*
 * Gson body holding a user id as a string in a var property.
 */
package com.ixrora.domain.usecase.tribune.model.request

import com.google.gson.annotations.SerializedName

class TribuneWatchUnwatchUserRequest constructor(@SerializedName("userId") private var userId: String)
