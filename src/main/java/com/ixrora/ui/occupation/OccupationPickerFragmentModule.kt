/*
 * Dagger module for the occupation picker that declares no bindings of its own.
 */
package com.ixrora.ui.occupation

import dagger.Module

@Module
class OccupationPickerFragmentModule
