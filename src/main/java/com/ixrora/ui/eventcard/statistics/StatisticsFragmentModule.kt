/*
 * Empty Dagger module that declares no bindings.
 */
package com.ixrora.ui.eventcard.statistics

import dagger.Module

@Module
abstract class StatisticsFragmentModule
