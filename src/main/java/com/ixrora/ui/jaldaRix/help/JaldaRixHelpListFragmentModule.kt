/*
 * Declares an empty abstract Dagger module that contributes no bindings.
 */
package com.ixrora.ui.jaldaRix.help

import dagger.Module

@Module
@Suppress("UNUSED")
abstract class JaldaRixHelpListFragmentModule {

}
