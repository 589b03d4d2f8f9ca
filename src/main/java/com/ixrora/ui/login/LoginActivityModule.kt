/*
 * Declares an empty Dagger module for the login activity.
 */
package com.ixrora.ui.login

import dagger.Module

@Module
abstract class LoginActivityModule
