/*
 * Dagger module with no bindings, used for the writer fragment.
 */
package com.ixrora.ui.eventcard.writer

import dagger.Module

@Module
class WriterFragmentModule
