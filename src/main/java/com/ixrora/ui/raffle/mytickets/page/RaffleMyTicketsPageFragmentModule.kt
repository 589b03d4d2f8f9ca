/*
 * Empty Dagger module for the my-tickets page fragment, declaring no bindings.
 */
package com.ixrora.ui.raffle.mytickets.page

import dagger.Module

@Module
abstract class RaffleMyTicketsPageFragmentModule
