/*
 * Declares a Dagger module for the member reference fragment that has no bindings.
 */
package com.ixrora.ui.memberReference

import dagger.Module

@Module
abstract class MemberReferenceFragmentModule
