/*
 * A Dagger module for the results screen that declares no bindings.
 */
package com.ixrora.ui.pools.results

import dagger.Module

@Module
abstract class ResultFragmentModule
