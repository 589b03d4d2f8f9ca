/*
 * Scope annotation, limited by its target to classes and functions.
 */
package com.ixrora.injection.scopes

import javax.inject.Scope
import kotlin.annotation.AnnotationTarget

@Scope
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class PerChildFragment
