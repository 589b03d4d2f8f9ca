/*
 * Empty Dagger module that declares no bindings of its own.
 */
package com.ixrora.ui.eventcard.missings

import dagger.Module

@Module
class MissingsFragmentModule
