/*
 * Dagger module for the account home screen that declares no bindings.
 */
package com.ixrora.ui.user.account.home

import dagger.Module

@Module
class AccountHomeFragmentModule {

}
