/*
 * Empty Dagger module for the page fragment that declares no bindings of its own.
 */
package com.ixrora.ui.selvovex.upcoming.page

import dagger.Module

@Module()
abstract class UpcomingSelvoVexPageFragmentModule
