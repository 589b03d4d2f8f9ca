/*
 * Abstract Dagger module holding only a subcomponent that injects WriterFragment.
 */
package com.ixrora.ui.eventcard;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.eventcard.writer.WriterFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class EventCardFragmentModule_ContributesWriterFragment {

    @PerChildFragment
    @Subcomponent
    public interface WriterFragmentSubcomponent extends AndroidInjector<WriterFragment> {

        /**
         * create receives the WriterFragment and returns a new subcomponent that injects only that
         * instance.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<WriterFragment> {
        }
    }
}
