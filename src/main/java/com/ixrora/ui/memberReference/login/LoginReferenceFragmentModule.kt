/*
 * Dagger module for the login reference fragment that declares no bindings itself.
 */
package com.ixrora.ui.memberReference.login

import dagger.Module

@Module
abstract class LoginReferenceFragmentModule
