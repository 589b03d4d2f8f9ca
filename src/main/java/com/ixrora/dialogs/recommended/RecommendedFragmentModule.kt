/*
 * Declares an empty Dagger module for this package, with no bindings.
 */
package com.ixrora.dialogs.recommended

import dagger.Module

@Module
class RecommendedFragmentModule
