/*
 * Empty Dagger module for the result dialog that declares no bindings.
 */
package com.ixrora.ui.fendadex.result

import dagger.Module

@Module
abstract class FendaDexResultFragmentModule
