/*
 * Raw Factory for the recommended fragment's presenter, declared without a type argument so that
 * get returns Object.
 */
package com.ixrora.dialogs.recommended;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class RecommendedFragmentModule_ProvidePresenterFactory implements Factory {

    @Override
    public Object get() {
        throw null;
    }
}
