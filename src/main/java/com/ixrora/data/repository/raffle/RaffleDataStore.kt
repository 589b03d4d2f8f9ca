/*
 * Declares an empty marker interface with no members, implemented by RaffleRemote.
 */
package com.ixrora.data.repository.raffle

interface RaffleDataStore
