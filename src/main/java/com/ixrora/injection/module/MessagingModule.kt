/*
 * Declares an abstract module class with no members, so it adds no bindings.
 */
package com.ixrora.injection.module

import dagger.Module

@Module
internal abstract class MessagingModule
