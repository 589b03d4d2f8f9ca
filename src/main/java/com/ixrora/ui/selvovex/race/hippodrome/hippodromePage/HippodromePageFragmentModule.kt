/*
 * Dagger module with an empty body, declaring no bindings itself.
 */
package com.ixrora.ui.selvovex.race.hippodrome.hippodromePage

import dagger.Module

@Module
class HippodromePageFragmentModule
