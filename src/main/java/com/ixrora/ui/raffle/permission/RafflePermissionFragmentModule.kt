/*
 * Declares an empty Dagger module for the raffle permission fragment.
 */
package com.ixrora.ui.raffle.permission

import dagger.Module

@Module
abstract class RafflePermissionFragmentModule
