/*
 * Declares an empty request type with no properties, so its instances carry no data.
 */
package com.ixrora.data.repository.pools.remote.model

class PoolsRequest
