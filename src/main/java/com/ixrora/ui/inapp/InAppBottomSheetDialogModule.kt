package com.ixrora.ui.inapp

import dagger.Module

@Module
abstract class InAppBottomSheetDialogModule
