/*
 * Dagger module for the results fragment, declaring no bindings.
 */
package com.ixrora.ui.chanceGames.results

import dagger.Module

@Module abstract class QuavoZoResultsFragmentModule
