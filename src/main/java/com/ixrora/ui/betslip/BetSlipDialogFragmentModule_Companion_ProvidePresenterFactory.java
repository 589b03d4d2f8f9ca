/*
 * Implements Factory for the module companion's presenter binding; get() is its only member.
 */
package com.ixrora.ui.betslip;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class BetSlipDialogFragmentModule_Companion_ProvidePresenterFactory implements Factory {

    @Override
    public final Object get() {
        throw null;
    }

}
