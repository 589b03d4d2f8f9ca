/*
 * Empty Dagger module for this fragment, declaring no bindings of its own.
 */
package com.ixrora.ui.writersbet.detail

import dagger.Module

@Module
abstract class WritersBetDetailFragmentModule
