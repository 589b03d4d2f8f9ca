/*
 * Qualifier annotation that marks injections tagged as the main dispatcher.
 */
package com.ixrora.domain.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainDispatcher
