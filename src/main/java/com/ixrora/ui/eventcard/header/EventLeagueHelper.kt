/*
 * Holds a single mutable list of league event items, shared by reference within one fragment
 * scope.
 */
package com.ixrora.ui.eventcard.header

import com.ixrora.injection.scopes.PerFragment
import com.ixrora.ui.eventcard.header.leagueevents.model.LeagueEventItem
import javax.inject.Inject

@PerFragment
class EventLeagueHelper @Inject constructor() {

    val leagueEventItems = arrayListOf<LeagueEventItem>()
}
