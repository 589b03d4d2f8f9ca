/*
 * Scope annotation: a component carrying it keeps one instance per binding.
 */
package com.ixrora.injection.scopes

import javax.inject.Scope

@Scope
annotation class PerApplication
