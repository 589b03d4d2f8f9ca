/*
 * Dagger module for the my-tickets fragment that declares no bindings.
 */
package com.ixrora.ui.raffle.mytickets

import dagger.Module

@Module
internal abstract class RaffleMyTicketsFagmentModule
