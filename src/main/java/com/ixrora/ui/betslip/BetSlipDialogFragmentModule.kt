package com.ixrora.ui.betslip

import dagger.Module

@Module
abstract class BetSlipDialogFragmentModule {

    @Module
    companion object {
    }
}
