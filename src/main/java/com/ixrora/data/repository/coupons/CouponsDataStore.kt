/*
 * Marker interface with no members, implemented by CouponsRemoteDataStore.
 */
package com.ixrora.data.repository.coupons

interface CouponsDataStore {
}
