/*
 * Annotation, kept at runtime and allowed only on functions, that Dagger treats as a map key for
 * multibound entries.
 */
package com.ixrora.injection.module

import dagger.MapKey
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
@kotlin.annotation.Target(AnnotationTarget.FUNCTION)
@MapKey
annotation class ViewModelKey
