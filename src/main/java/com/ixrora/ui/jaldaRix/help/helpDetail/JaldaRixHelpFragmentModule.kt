/*
 * Declares an empty abstract Dagger module that contributes no bindings.
 */
package com.ixrora.ui.jaldaRix.help.helpDetail

import dagger.Module

@Module
@Suppress("UNUSED")
abstract class JaldaRixHelpFragmentModule {

}
