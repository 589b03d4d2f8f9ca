/*
 * Bundles a status string and an integer offset passed together as one request argument.
 */
package com.ixrora.domain.usecase.pools.model

data class PoolsCouponsRequestParams(val status: String, val offset: Int)
