/*
 * Dagger module class with no members; an instance of it is held by the token factory.
 */
package com.ixrora.injection.module

import dagger.Module

@Module
class SessionModule
