/*
 * Describes one filter choice within a filter group, read from JSON through Gson and also
 * `Serializable`. It derives a short id by removing the group prefix from the full id. A nullable
 * virtual flag is exposed as a plain boolean. The companion builds options flagged as virtual.
 */
package com.ixrora.domain.usecase.bulletin.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class FilterOption(
    @SerializedName("filterGroupType")
    val filterGroupType: String,

    @SerializedName("filterOptionID")
    val filterOptionId: String,

    @SerializedName("orderNo")
    val orderNo: Int = 0,

    @SerializedName("value")
    var value: String,

    @SerializedName("virtualOption")
    private var virtualOption: Boolean? = false
) : Serializable {

    /**
     * Computed once at construction. It removes every occurrence of "<group>_" from the id. For
     * example, group "SPORT" and id "SPORT_12" give "12", while an id without that text is left
     * unchanged.
     */
    val shortOptionId: String = filterOptionId.replace("${filterGroupType}_", "")

    /**
     * Treats a null flag as false.
     */
    val isVirtualOption: Boolean
        get() = virtualOption ?: false

    /**
     * Can store null, which `isVirtualOption` then reads as false.
     */
    fun setVirtualOption(virtualOption: Boolean?) {
        this.virtualOption = virtualOption
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterOption) return false

        if (filterGroupType != other.filterGroupType) return false
        if (filterOptionId != other.filterOptionId) return false
        if (orderNo != other.orderNo) return false
        if (value != other.value) return false
        // Compares the raw nullable flag, so an option with null and one with false are not equal,
        // even though both report `isVirtualOption` false.
        if (virtualOption != other.virtualOption) return false

        return true
    }

    override fun hashCode(): Int {
        var result = filterGroupType.hashCode()
        result = 31 * result + filterOptionId.hashCode()
        result = 31 * result + orderNo
        result = 31 * result + value.hashCode()
        // A null flag contributes 0.
        result = 31 * result + (virtualOption?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FilterOption(" +
                "filterGroupType=$filterGroupType, " +
                "filterOptionId=$filterOptionId, " +
                "orderNo=$orderNo, " +
                "value=$value, " +
                "virtualOption=$virtualOption" +
                ")"
    }

    companion object {

        /**
         * A fixed serial version id keeps Java serialization stable as long as the value stays the
         * same.
         */
        private const val serialVersionUID = -1L

        /**
         * Builds an option with order 0 and then sets the flag to true. For example, `("SPORT",
         * "SPORT_3", "Tennis")` yields shortOptionId "3" and `isVirtualOption` true.
         */
        fun createVirtualOption(type: String, id: String, value: String): FilterOption {
            return FilterOption(
                filterGroupType = type,
                filterOptionId = id,
                orderNo = 0,
                value = value
            ).apply {
                setVirtualOption(true)
            }
        }

    }

}
