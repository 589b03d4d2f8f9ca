/*
 * Pairs an optional version with a map of string keys to string values, with value-based equality,
 * hashing and text.
 */
package com.ixrora.domain.usecase.cms.model.cache

/**
 * JvmField exposes both properties to Java as public fields rather than through getters.
 */
class CmsCacheData(@JvmField val version: Long?, @JvmField val data: HashMap<String, String>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CmsCacheData) return false

        if (version != other.version) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = version?.hashCode() ?: 0
        result = 31 * result + data.hashCode()
        return result
    }

    override fun toString(): String {
        return "CmsCacheData(version=$version, data=$data)"
    }
}
