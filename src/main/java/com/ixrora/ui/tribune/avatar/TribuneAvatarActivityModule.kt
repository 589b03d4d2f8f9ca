/*
 * Dagger module for the avatar screen that declares no bindings.
 */
package com.ixrora.ui.tribune.avatar

import dagger.Module

@Module
abstract class TribuneAvatarActivityModule {}
