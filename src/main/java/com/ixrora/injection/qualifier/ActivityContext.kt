/*
 * Qualifier that lets Dagger tell apart bindings of one type.
 */
package com.ixrora.injection.qualifier

import javax.inject.Qualifier

@Qualifier
annotation class ActivityContext
