/*
 * Empty marker type that PoolsRemoteDataStore implements; it declares no operations.
 */
package com.ixrora.data.repository.pools

interface PoolsDataStore
