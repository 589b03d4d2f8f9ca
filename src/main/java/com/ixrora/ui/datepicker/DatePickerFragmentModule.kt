/*
 * Declares an empty Dagger module for the date picker screen; it provides no bindings.
 */
package com.ixrora.ui.datepicker

import dagger.Module

@Module
class DatePickerFragmentModule
