/*
 * Abstract Dagger module class whose body declares no bindings.
 */
package com.ixrora.injection.module

import dagger.Module

@Module
abstract class ViewModelModule
