/*
 * Empty Dagger module that both event-list provider factories take.
 */
package com.ixrora.ui.livescore.eventlist

import dagger.Module

@Module
class LiveScoreEventListFragmentModule
