/*
 * Dagger module for the event detail screen, declared with no bindings.
 */
package com.ixrora.ui.eventcard.eventdetail

import dagger.Module

@Module
class EventDetailFragmentModule
