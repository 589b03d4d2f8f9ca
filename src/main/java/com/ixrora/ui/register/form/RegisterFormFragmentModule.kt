/*
 * Declares an empty Dagger module for the registration form fragment.
 */
package com.ixrora.ui.register.form

import dagger.Module

@Module
class RegisterFormFragmentModule
