/*
 * Gson-mapped response that extends BaseResponse and holds the occupations JSON array as a list of
 * Occupation entries.
 */
package com.ixrora.domain.usecase.register.model

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class OccupationResponse(@SerializedName("occupations") val occupations: ArrayList<Occupation>) : BaseResponse(), Serializable
