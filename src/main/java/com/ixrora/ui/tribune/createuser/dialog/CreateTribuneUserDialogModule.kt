/*
 * Dagger module for the create-user dialog that declares no bindings.
 */
package com.ixrora.ui.tribune.createuser.dialog

import dagger.Module

@Module abstract class CreateTribuneUserDialogModule
