/*
 * Abstract Dagger module that declares no bindings, provisions or included modules.
 */
package com.ixrora.ui.pools

import dagger.Module

@Module
abstract class PoolsFragmentModule
