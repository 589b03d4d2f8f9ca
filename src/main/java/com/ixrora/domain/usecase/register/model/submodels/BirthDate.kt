/*
 * Holds a date of birth as three separate strings (day, month and year), which Gson writes under
 * those keys and which compare by value.
 */
package com.ixrora.domain.usecase.register.model.submodels

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BirthDate(
        @SerializedName("day")
        private val day: String,
        @SerializedName("month")
        private val month: String,
        @SerializedName("year")
        private val year: String
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BirthDate) return false

        if (day != other.day) return false
        if (month != other.month) return false
        if (year != other.year) return false

        return true
    }

    override fun hashCode(): Int {
        // The strings are compared and hashed exactly as given, so a day of "3" and a day of "03"
        // count as different dates.
        var result = day.hashCode()
        result = 31 * result + month.hashCode()
        result = 31 * result + year.hashCode()
        return result
    }

    override fun toString(): String {
        return "BirthDate(day=$day, month=$month, year=$year)"
    }


}
