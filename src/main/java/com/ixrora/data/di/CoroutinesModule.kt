/*
 * Dagger module object with an empty body, so it contributes no bindings.
 */
package com.ixrora.data.di

import dagger.Module

@Module
object CoroutinesModule
