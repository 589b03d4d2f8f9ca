/*
 * Declares an empty abstract Dagger module that contributes no bindings.
 */
package com.ixrora.ui.eventcard.header.livestream

import dagger.Module

@Module
abstract class MatchCardLiveStreamFragmentModule
