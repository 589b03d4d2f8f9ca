/*
 * Empty Dagger module for the surprise dialog that declares no bindings.
 */
package com.ixrora.ui.fendadex.result.surprise

import dagger.Module

@Module
abstract class LansaRaFragmentModule
