/*
 * Dagger module for the bet screen that declares no bindings.
 */
package com.ixrora.ui.pools.bet

import dagger.Module

@Module
class BetFragmentModule
