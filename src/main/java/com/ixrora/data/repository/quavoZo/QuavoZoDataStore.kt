/*
 * Marker interface with no members, implemented by QuavoZoRemote.
 */
package com.ixrora.data.repository.quavoZo

interface QuavoZoDataStore
