/*
 * Dagger module for the check dialog fragment, declaring no bindings.
 */
package com.ixrora.ui.user.password.forget.check

import dagger.Module

@Module
class ForgetPasswordCheckDialogFragmentModule
