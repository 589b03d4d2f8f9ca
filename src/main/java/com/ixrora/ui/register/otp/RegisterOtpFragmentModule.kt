/*
 * Declares a Dagger module for the OTP fragment that provides no bindings.
 */
package com.ixrora.ui.register.otp

import dagger.Module

@Module
abstract class RegisterOtpFragmentModule {
}
