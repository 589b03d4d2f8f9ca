/*
 * Declares an empty Dagger module for the GsmOtp screen.
 */
package com.ixrora.ui.user.profile.otp

import dagger.Module

@Module
class GsmOtpFragmentModule
