/*
 * Dagger module interface whose body declares no bindings.
 */
package com.ixrora.injection.module

import dagger.Module

@Module
interface SocketSubscriberModule
