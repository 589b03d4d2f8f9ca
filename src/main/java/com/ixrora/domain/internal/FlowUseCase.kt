/*
 * Empty abstract class with contravariant input P and covariant output R.
 */
package com.ixrora.domain.internal

abstract class FlowUseCase<in P, out R>
