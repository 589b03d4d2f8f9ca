/*
 * Empty Dagger module for the calendar fragment; it declares no bindings.
 */
package com.ixrora.ui.calendar

import dagger.Module

@Module
class CalendarFragmentModule
