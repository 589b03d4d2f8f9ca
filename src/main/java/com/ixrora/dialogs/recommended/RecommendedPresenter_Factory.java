package com.ixrora.dialogs.recommended;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Factory whose get is declared to supply a RecommendedPresenter and which holds no providers or
 * other inputs.
 */
@DaggerGenerated
public final class RecommendedPresenter_Factory implements Factory<RecommendedPresenter> {

    @Override
    public RecommendedPresenter get() {
        throw null;
    }
}
