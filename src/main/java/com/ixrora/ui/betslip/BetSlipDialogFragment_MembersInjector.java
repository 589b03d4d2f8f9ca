package com.ixrora.ui.betslip;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class BetSlipDialogFragment_MembersInjector implements MembersInjector<BetSlipDialogFragment> {
}
