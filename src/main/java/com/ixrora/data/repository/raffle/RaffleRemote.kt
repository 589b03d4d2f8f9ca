/*
 * Holds the injected RaffleService and exposes it publicly so repositories call it directly.
 */
package com.ixrora.data.repository.raffle

import javax.inject.Inject

class RaffleRemote @Inject constructor(val service: RaffleService) : RaffleDataStore
