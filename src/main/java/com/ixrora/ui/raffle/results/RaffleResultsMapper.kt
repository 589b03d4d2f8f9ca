/*
 * An injectable class with no members, constructible by Dagger through @Inject.
 */
package com.ixrora.ui.raffle.results

import javax.inject.Inject

class RaffleResultsMapper @Inject constructor(){

}
