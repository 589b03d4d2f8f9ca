/*
 * Declares a Factory for WriterPresenter beside WriterPresenter_Factory, taking no dependencies
 * and holding no state.
 */
package com.ixrora.ui.eventcard.writer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class WriterFragmentModule_ProvidePresenterFactory implements Factory<WriterPresenter> {

    @Override
    public WriterPresenter get() {
        throw null;
    }

 }
