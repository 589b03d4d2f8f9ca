/*
 * Gson-mapped response base that derives success and a reportable Status from the status field, or
 * else from the errors list.
 */
package com.ixrora.domain.remote

import com.google.gson.annotations.SerializedName

open class BaseResponse(
    @SerializedName("status") var status: Status? = null,
    @SerializedName("errors") val errors: List<Error>? = null
) {

    val isSuccess: Boolean
        get() = if (status != null) status?.code == 200 else errors.isNullOrEmpty()

    /**
     * Returns the status first, then the first error's code and message, or else code -1.
     */
    fun resolveStatus(): Status = status
        ?: errors?.firstOrNull()?.let { Status(code = it.code, message = it.message) }
            ?: Status(-1, "Status parameter not found.")

}
