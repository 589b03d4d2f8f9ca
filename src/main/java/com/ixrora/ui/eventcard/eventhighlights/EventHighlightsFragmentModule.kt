/*
 * An empty Dagger module for the highlights fragment; it provides no bindings.
 */
package com.ixrora.ui.eventcard.eventhighlights

import dagger.Module

@Module
class EventHighlightsFragmentModule
