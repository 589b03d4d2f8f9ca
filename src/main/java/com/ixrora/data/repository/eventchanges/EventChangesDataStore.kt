/*
 * Marker interface with no members, implemented by the remote odd-change data store.
 */
package com.ixrora.data.repository.eventchanges

interface EventChangesDataStore
