/*
 * Dagger module for the deposit screen that declares no bindings of its own.
 */
package com.ixrora.ui.user.account.deposit

import dagger.Module

@Module
abstract class DepositFragmentModule
