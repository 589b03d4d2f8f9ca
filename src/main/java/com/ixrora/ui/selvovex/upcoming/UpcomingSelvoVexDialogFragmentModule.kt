/*
 * Declares a Dagger module for the upcoming-races dialog with no bindings of its own.
 */
package com.ixrora.ui.selvovex.upcoming

import dagger.Module

@Module
abstract class UpcomingSelvoVexDialogFragmentModule
