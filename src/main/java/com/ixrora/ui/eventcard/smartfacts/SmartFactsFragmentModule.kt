/*
 * Declares an empty Dagger module for the smart-facts fragment with no bindings.
 */
package com.ixrora.ui.eventcard.smartfacts

import dagger.Module

@Module
class SmartFactsFragmentModule
