/*
 * Marker interface with no members, implemented by EventCardRemoteDataStore.
 */
package com.ixrora.data.repository.eventcard

interface EventCardDataStore
